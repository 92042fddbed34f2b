/*
 * Shows a label and a value text from an inflated row layout. Initial texts, label visibility,
 * text appearances, one shared text color and the value's gravity are taken from styled XML
 * attributes during construction. Style codes pass through resolveTextAppearance, which both
 * setTextStyle and setLabelStyle share. setTextOrGone hides the whole row when there is no value
 * to show.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import app.pager.StyleableAttrs
import app.pager.applyTextColorRes
import app.pager.setVisibleOrGone
import app.ui.binding.TextPairRowBinding
import ua.dorraren.mobile.app.pbu.R

class RowTextPairView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @JvmField
    val binding: TextPairRowBinding = TextPairRowBinding.inflate(LayoutInflater.from(context), null, false)

    var label: CharSequence?
        get() = binding.labelView.text
        set(value) { binding.labelView.text = value }

    var text: CharSequence?
        get() = binding.textView.text
        set(value) { binding.textView.text = value }

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Each style, color or gravity override applies only when its attribute is present, so XML
        // that sets none keeps the layout's own look. The label stays visible unless the attribute
        // is false. Recycle must stay the last call in this block.
        context.obtainStyledAttributes(attrs, StyleableAttrs.rowAttrs).apply {
            text = getText(3)
            label = getText(0)
            setLabelVisible(getBoolean(2, true))
            if (hasValue(5))
                setTextStyle(getInt(5, 0))
            if (hasValue(1))
                setLabelStyle(getInt(1, 0))
            if (hasValue(4)) {
                // The one color read here goes to both the label and the value text.
                getColor(4, Color.BLACK).apply {
                    binding.textView.setTextColor(this)
                    binding.labelView.setTextColor(this)
                }
            }
            if (hasValue(6)) {
                // Only the value text's gravity is set. The value read from XML is used as a raw
                // gravity int, and end alignment is only the fallback.
                binding.textView.gravity = getInt(6, Gravity.END)
            }
            recycle()
        }
    }

    /**
     * Turns a style code into a text appearance resource. Code 3 and any unlisted code, such as 7
     * or -1, give Heading4.
     */
    fun resolveTextAppearance(style: Int): Int =
        when(style) {
            0 -> R.style.TextAppearance_Body4
            1 -> R.style.TextAppearance_Body3
            2 -> R.style.TextAppearance_Body2
            4 -> R.style.TextAppearance_Heading3
            5 -> R.style.TextAppearance_Heading2
            6 -> R.style.TextAppearance_Heading6
            else -> R.style.TextAppearance_Heading4
        }

    fun setTextStyle(style: Int) = binding.textView.setTextAppearance(resolveTextAppearance(style))

    fun setLabelStyle(style: Int) = binding.labelView.setTextAppearance(resolveTextAppearance(style))

    fun setLabelVisible(value: Boolean) = binding.labelView.setVisibleOrGone(value)

    fun setTextColorRes(resId: Int) {
        binding.textView.applyTextColorRes(resId)
        binding.labelView.applyTextColorRes(resId)
    }

    /**
     * Hides the whole row, not just the value, when the text is null or empty. A later non-empty
     * value shows the row again.
     */
    fun setTextOrGone(value: CharSequence?) {
        text = value
        isGone = value.isNullOrEmpty()
    }
}
