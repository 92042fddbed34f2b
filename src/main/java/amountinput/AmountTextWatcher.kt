/*
 * afterTextChanged cleans each edit, regroups it, writes it back only when it differs and then
 * reports it; the editing flag stops the write-back from re-entering and reporting twice. Losing
 * focus pads the fraction and sets the text, which passes through the same cleanup.
 */
package amountinput

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Keeps an amount field to a number of at most [maxIntegerDigits] whole digits and [decimals]
 * fraction digits (a ',' is taken as the decimal point; no fraction part when [decimals] is 0),
 * shows the whole part in groups of three when [groupDigits] is set, and reports each change to
 * [listener]. When [padFraction] is set, leaving the field fills the fraction up to [decimals]
 * digits. [suffix] is the text reported after the number (none when null).
 */
class AmountTextWatcher(
    private val decimals: Int,
    private val maxIntegerDigits: Int,
    private val suffix: String?,
    private val field: EditText,
    private val listener: AmountFieldWatcher.Listener,
    private val groupDigits: Boolean,
    private val padFraction: Boolean
) : TextWatcher, View.OnFocusChangeListener {

    /**
     * True only while replace runs.
     */
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val amount = clean(s.toString())
        val shown = format(amount)
        if (shown != s.toString()) {
            editing = true
            s.replace(0, s.length, shown)
            editing = false
        }
        // Reported on every edit, even when the text was already in shape.
        listener.onAmountChanged(amount, shown, suffix ?: "")
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only losing focus pads; gaining focus leaves the text alone.
        if (hasFocus || !padFraction || decimals == 0) return
        val amount = clean(field.text.toString())
        if (amount.isEmpty()) return
        val whole = amount.substringBefore('.')
        // With decimals 2, 12.5 becomes 12.50 and 12 becomes 12.00.
        val fraction = amount.substringAfter('.', "").padEnd(decimals, '0')
        field.setText(format("$whole.$fraction"))
    }

    /** The digits and at most one point, cut to the allowed lengths. */
    private fun clean(text: String): String {
        // Grouping spaces fall out here, so shown text cleans back to the same number. With 2
        // decimals, 1 234,567 becomes 1234.567 and then 1234.56; .5 becomes 0.5.
        val plain = text.replace(',', '.').filter { it.isDigit() || it == '.' }
        val point = plain.indexOf('.')
        val whole = (if (point < 0) plain else plain.substring(0, point)).take(maxIntegerDigits)
        if (point < 0 || decimals == 0) return whole
        val fraction = plain.substring(point + 1).replace(".", "").take(decimals)
        return "${whole.ifEmpty { "0" }}.$fraction"
    }

    private fun format(amount: String): String {
        if (!groupDigits) return amount
        val whole = amount.substringBefore('.')
        // Groups from the right by reversing: 1234567 reversed is 7654321, chunked as 765 432 1,
        // and reversed back gives 1 234 567.
        val grouped = whole.reversed().chunked(3).joinToString(" ").reversed()
        return if (amount.contains('.')) grouped + "." + amount.substringAfter('.') else grouped
    }
}
