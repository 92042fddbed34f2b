/*
 * Adapts Android's TextWatcher to three callbacks, passing each change notification's arguments,
 * in the order received, to the matching callback. Only the after-change callback has no default
 * and must be supplied.
 */
package app.text.watcher

import android.text.Editable
import android.text.TextWatcher
import callback.TextChangeCallback

class CallbackTextWatcher(
    private val textChangedCallback: TextChangeCallback<CharSequence?, Int, Int, Int, Unit> = TextChangedNoOp.INSTANCE,
    private val beforeTextChangedCallback: TextChangeCallback<CharSequence?, Int, Int, Int, Unit> = TextChangedSilencer.INSTANCE,
    private val afterTextChangedCallback: (CharSequence?) -> Unit): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangedCallback.invoke(s, start, before, count)
    }

    /**
     * The Editable reaches the callback typed only as a CharSequence.
     */
    override fun afterTextChanged(s: Editable?) {
        afterTextChangedCallback(s)
    }
}
