/*
 * Stand-in for the input-mask library's TextMaskWatcher (package `mask` as the code names it; the library is not
 * served here). Keeps an edit text in the shape of a mask: each '#' in the mask takes the next typed letter or digit,
 * other mask characters are inserted as is. A mask without '#' leaves the text as typed. After each change the
 * callback gets the typed characters without the mask's own.
 */
package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TextMaskWatcher(private val mask: String, private val editText: EditText?) : TextWatcher {

    var callback: ((String) -> Unit)? = null

    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val raw = s.filter { it.isLetterOrDigit() }.toString()
        if (mask.contains('#')) {
            val out = StringBuilder()
            var next = 0
            for (m in mask) {
                if (next >= raw.length) break
                if (m == '#') out.append(raw[next++]) else out.append(m)
            }
            if (out.toString() != s.toString()) {
                updating = true
                s.replace(0, s.length, out)
                editText?.setSelection(s.length)
                updating = false
            }
            callback?.invoke(raw)
        } else {
            callback?.invoke(s.toString())
        }
    }
}
