/*
 * Each callback body is Unit and no state is kept, so a subclass may override any one of them
 * while the other two calls simply return.
 */
package app.input

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] whose callbacks do nothing; screens override the ones they need. */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) = Unit
}
