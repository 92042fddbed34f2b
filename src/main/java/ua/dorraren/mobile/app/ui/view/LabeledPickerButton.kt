/*
 * Pairs a label, a picker button and an error line in a layout inflated from a binding. The label
 * and the error line are shown only while they hold text. XML attributes set the label and the
 * button hint.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.pager.StyleableAttrs
import app.ui.binding.LabeledPickerButtonBinding

class LabeledPickerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {

    val binding = LabeledPickerButtonBinding.inflate(LayoutInflater.from(context), null, false)

    fun getErrorText(): CharSequence? = binding.errorTextView.text
    fun setErrorText(value: CharSequence?) {
        binding.errorTextView.text = value
        // Setting null or empty error text hides the error line, which clears a shown error.
        binding.errorTextView.isVisible = value.isNullOrEmpty().not()
    }
    val pickerButton: Button get() = binding.pickerButton

    var label: CharSequence?
        set(value) {
            binding.labelTextView.text = value
            binding.labelTextView.isVisible = value.isNullOrEmpty().not()
        }
        get() = binding.labelTextView.text

    init {
        addView(binding.rootView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.atpbAttrs)

        // Reading with getText keeps any styling in the label resource.
        label = ta.getText(1)
        // The hint is set only when the attribute is present; otherwise the inflated layout's own
        // hint stays.
        ta.getString(0)?.let { text ->
            binding.pickerButton.hint = text
        }

        ta.recycle()
    }
}
