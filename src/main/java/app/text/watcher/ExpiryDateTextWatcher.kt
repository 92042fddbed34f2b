/*
 * Reformats an expiry-date field after each edit as two characters, then " / ", then the rest,
 * keeps the cursor beside the character it followed, and reports only the digits to the callback.
 * Spaces and slashes in the input are dropped and rebuilt by appendChar, which also moves
 * cursorPosition. The updating flag makes the nested call triggered by replace return at once.
 */
package app.text.watcher

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class ExpiryDateTextWatcher(
    private val callback: (CharSequence) -> Unit = EmptyExpiryDateCallback.instance
) : TextWatcher {

    private var updating = false
    private var cursorPosition = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (updating) {
            return
        }
        updating = true
        cursorPosition = Selection.getSelectionEnd(s)
        // This is the index of the character just left of the cursor; it is -1 when the cursor is
        // at the start, which matches no index.
        val cursorIndex = cursorPosition - 1

        var lastSeenChar = 0.toChar()
        var cursorSaved = false
        var strBuffer = StringBuilder()

        // Each character is written one step late so the cursor mark applies to the one before it
        for (ind in 0..<s.length) {
            val char = s[ind]

            if (char != ' ' && char != '/') {
                if (lastSeenChar != 0.toChar()) {
                    strBuffer.appendChar(lastSeenChar, cursorSaved)
                    cursorSaved = false
                }

                lastSeenChar = char
            }

            if(ind == cursorIndex) {
                cursorSaved = true
            }
        }

        if (lastSeenChar != 0.toChar()) {
            strBuffer.appendChar(lastSeenChar, cursorSaved)
        }

        val formatted = strBuffer.toString()

        // Update and position cursor
        s.replace(0, s.length, formatted, 0, formatted.length)
        if (formatted == s.toString()) Selection.setSelection(s, cursorPosition)
        updating = false
        var cleanString = StringBuilder()

        formatted.forEach { char ->
            if(char.isDigit()) {
                cleanString.append(char)
            }
        }

        callback(cleanString.toString())
    }

    // Puts " / " between month and year
    private fun StringBuilder.appendChar(char: Char, cursorSaved: Boolean) {
        // For example, "1225" with the cursor at 4 becomes "12 / 25" with the cursor at 7; nothing
        // limits how many characters follow the separator.
        if (length == 2) {
            append(' ')
            append('/')
            append(' ')
        }

        append(char)

        if (cursorSaved) {
            cursorPosition = length
        }
    }
}
