/*
 * Feeds a phone field's text to a callback. It is attached as both text watcher and focus
 * listener, so a report also arrives when the user enters a field that already holds text.
 */
package phoneformat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Watches the phone field of the registration screen: after each edit, and when the field gets the focus, it
 * reports the typed number to [callback] (see [PhoneFormatter.Callback]).
 */
class PhoneTextWatcher(
    private val field: EditText,
    private val callback: PhoneFormatter.Callback,
) : TextWatcher, View.OnFocusChangeListener {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Only the finished edit is reported. A callback that changes the field's text here makes
     * afterTextChanged run again.
     */
    override fun afterTextChanged(s: Editable?) = report(s)

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing the focus reports nothing.
        if (hasFocus) report(field.text)
    }

    private fun report(text: CharSequence?) {
        // The text is filtered once and the same string is passed twice, which keeps
        // formattedPhone and rawPhoneNumber equal.
        val digits = PhoneFormatter.digits(text)
        callback.onFormatted(digits, text?.toString().orEmpty(), digits)
    }
}
