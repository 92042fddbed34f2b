/*
 * Cleans a decimal-number field after each edit so that it keeps digits and one separator, caps
 * the digit count on each side, and passes the result, separator included, to the callback.
 * afterTextChanged runs format, writes its output over the Editable and restores the old selection
 * end, clamped to the new length. The updating flag stops the nested call that this write
 * triggers.
 */
package app.text.watcher

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class DecimalTextWatcher(
    private val maxIntegerDigits: Int = 2,
    private val maxFractionDigits: Int = 12,
    private val separator: Char = '.',
    private val callback: (CharSequence) -> Unit = EmptyDecimalCallback.instance
) : TextWatcher {

    private var updating = false
    private var selectionEnd = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (updating) {
            return
        }
        updating = true
        selectionEnd = Selection.getSelectionEnd(s)

        // Format incoming text
        val formatted = format(s)

        // Update and position cursor
        s.replace(0, s.length, formatted, 0, formatted.length)
        if (formatted == s.toString()) Selection.setSelection(s, selectionEnd.coerceAtMost(s.length))
        updating = false
        // Inform callback with the formatted text
        callback(formatted)
    }

    /**
     * Digits before the separator are capped by maxFractionDigits and digits after it by
     * maxIntegerDigits; when maxIntegerDigits is 0, no separator is ever written. Either '.' or
     * ',' is accepted as a separator while none has been found, and it is always written as the
     * configured one.
     */
    private fun format(text: CharSequence): String {
        val cleanString = StringBuilder()
        // Index of the last separator in the text, -1 when there is none
        var separatorPosition = (text.length - 1 downTo 0).firstOrNull { index -> text[index] == separator } ?: -1
        var currentPosition = 0
        var currentBeforeSeparator = 0
        var currentAfterSeparator = 0

        for(char in text) {
            if (char.isDigit()) {
                if(separatorPosition < 0 || separatorPosition >= currentPosition) {
                    if(currentBeforeSeparator < maxFractionDigits) {
                        cleanString.append(char)
                        currentBeforeSeparator++
                    }
                } else if(currentAfterSeparator < maxIntegerDigits) {
                    cleanString.append(char)
                    currentAfterSeparator++
                }
            }
            // Only the last configured separator survives, so with '.' set, "1.5." becomes "15."
            // and its 5 joins the digits before the kept '.'. A leading separator gets a zero, so
            // ".5" becomes "0.5".
            if(maxIntegerDigits > 0 && (char == '.' || char == ',') && (separatorPosition < 0 || separatorPosition == currentPosition)) {
                if(currentBeforeSeparator == 0) {
                    cleanString.append('0')
                    currentBeforeSeparator++
                }
                cleanString.append(separator)
                separatorPosition = currentPosition
            }
            currentPosition++
        }

        return cleanString.toString()
    }
}
