/*
 * Configures a LabeledTextInputLayout's inner text editor: it shows a validation error taken from
 * a LoadState, attaches or detaches TextWatchers, and edits the editor's InputFilter array. The
 * filter helpers read the current array, drop the filters they replace, append the new one and
 * write the whole array back, because setFilters replaces the array wholesale. All methods do
 * nothing when given a null layout or edit text.
 */
package app.pager

import android.text.InputFilter
import android.text.TextWatcher
import app.input.AllowedCharsFilter
import app.util.loadstate.LoadState
import com.google.android.material.textfield.TextInputEditText
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.LabeledTextInputLayout

object InputLayoutUtils {
    @JvmStatic
    fun applyValidationState(layout: LabeledTextInputLayout?, state: LoadState?) {
        if (layout == null) return
        val colorAttr: Int
        // A Failed state supplies a string resource id in code, which becomes the error text and
        // is paired with the error color attribute. Any other state, including null, clears the
        // error and restores the primary color.
        if (state is LoadState.Failed) {
            layout.setErrorText(ViewExtensions.getStringRes(layout, state.code))
            colorAttr = R.attr.colorTextViewError
        } else {
            layout.setErrorText(null)
            colorAttr = R.attr.colorPrimary
        }
        // The attribute is resolved against the layout's current theme, so the editor's text color
        // always matches whether an error is showing.
        setLayoutTextColor(layout, ViewExtensions.resolveThemeColor(layout, colorAttr))
    }

    @JvmStatic
    fun addTextWatcher(layout: LabeledTextInputLayout?, watcher: TextWatcher) {
        if (layout == null) return
        // Pass the same watcher instance to removeTextWatcher to detach it. Adding one watcher
        // twice registers it twice.
        layout.getTextEditor().addTextChangedListener(watcher)
    }

    @JvmStatic
    fun removeTextWatcher(layout: LabeledTextInputLayout?, watcher: TextWatcher) {
        if (layout == null) return
        layout.getTextEditor().removeTextChangedListener(watcher)
    }

    @JvmStatic
    fun addCharacterFilter(layout: LabeledTextInputLayout?, allowedChars: String) {
        if (layout == null) return
        val textEditor = layout.getTextEditor()
        if (textEditor != null) {
            val filters = textEditor.getFilters()
            val existing = filters.toMutableList()
            // Filters selected by SecondFilterMatcher.INSTANCE are dropped and all others keep
            // their order. The new AllowedCharsFilter is appended last, so it receives text
            // already changed by the earlier filters.
            existing.removeAll(SecondFilterMatcher.INSTANCE)
            existing.add(AllowedCharsFilter(allowedChars))

            val filtersArr = existing.toTypedArray<InputFilter>()
            textEditor.setFilters(filtersArr)
        }
    }

    @JvmStatic
    fun setEditTextMaxLength(editText: TextInputEditText?, maxLength: Int) {
        if (editText == null) return
        val filters = editText.getFilters()
        val existing = filters.toMutableList()
        // Every existing LengthFilter is removed first because each one applies on its own, so
        // stacking them would leave the smallest cap in force. For example, calling with 10 and
        // then 20 leaves only the 20 limit.
        existing.removeAll { filter -> filter is InputFilter.LengthFilter }
        existing.add(InputFilter.LengthFilter(maxLength))

        val filtersArr = existing.toTypedArray<InputFilter>()
        editText.setFilters(filtersArr)
    }

    @JvmStatic
    fun setLayoutMaxLength(layout: LabeledTextInputLayout?, maxLength: Int) {
        if (layout == null) return
        setEditTextMaxLength(layout.getTextEditor(), maxLength)
    }

    @JvmStatic
    fun setLayoutTextColor(layout: LabeledTextInputLayout?, color: Int) {
        if (layout == null) return
        layout.getTextEditor().setTextColor(color)
    }
}
