/*
 * Lets callers block clipboard actions on a Material text field. Cut, copy and paste each run a
 * replaceable callback first, and the platform performs the action only when that callback returns
 * true.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class CustomTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?): TextInputEditText(context, attrs) {

    /**
     * All three callbacks allow their action by default.
     */
    private var cutListener : (TextInputEditText) -> Boolean = { true }
    private var copyListener : (TextInputEditText) -> Boolean = { true }
    private var pasteListener : (TextInputEditText) -> Boolean = { true }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Menu ids other than cut, copy and paste return super's result at once, without running
        // any callback.
        val isConsumed : Boolean = when(id) {
            android.R.id.cut -> cutListener(this)
            android.R.id.copy -> copyListener(this)
            android.R.id.paste -> pasteListener(this)
            else -> return super.onTextContextMenuItem(id)
        }
        // False blocks the action and reports the item as not handled; true hands it to the
        // standard behaviour.
        return if(isConsumed) {
            super.onTextContextMenuItem(id)
        } else false
    }

    fun getOnClipboardCutListener(): (TextInputEditText) -> Boolean = cutListener
    fun setOnClipboardCutListener(block: (TextInputEditText) -> Boolean) {
        cutListener = block
    }

    fun getOnClipboardCopyListener(): (TextInputEditText) -> Boolean = copyListener
    fun setOnClipboardCopyListener(block: (TextInputEditText) -> Boolean) {
        copyListener = block
    }

    fun getOnClipboardPasteListener(): (TextInputEditText) -> Boolean = pasteListener
    fun setOnClipboardPasteListener(block: (TextInputEditText) -> Boolean) {
        pasteListener = block
    }
}
