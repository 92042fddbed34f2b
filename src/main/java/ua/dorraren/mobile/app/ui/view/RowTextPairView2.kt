/*
 * Shows a label and a value text from an inflated row layout. A color can be set for both texts at
 * once or for each text alone, either from XML or from code by resource. Initial texts, label
 * visibility, style codes and value gravity are read from styled attributes once during
 * construction. Style codes become text appearances through resolveTextAppearance. The value text
 * is exposed as valueText, which setTextOrGone writes before deciding whether the row is shown.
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
import app.ui.binding.RowTextPairBinding
import ua.dorraren.mobile.app.pbu.R

class RowTextPairView2(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @JvmField
    val binding: RowTextPairBinding = RowTextPairBinding.inflate(LayoutInflater.from(context), null, false)

    var label: CharSequence?
        get() = binding.labelView.text
        set(value) { binding.labelView.text = value }

    var valueText: CharSequence?
        get() = binding.textView.text
        set(value) { binding.textView.text = value }

    init {
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Each override applies only when its attribute is present. The label stays visible unless
        // the attribute is false. Recycle must stay the last call in this block.
        context.obtainStyledAttributes(attrs, StyleableAttrs.row2Attrs).apply {
            valueText = getText(8)
            label = getText(0)
            setLabelVisible(getBoolean(2, true))
            if (hasValue(6))
                setTextStyle(getInt(6, 0))
            if (hasValue(1))
                setLabelStyle(getInt(1, 0))
            // Order matters here. The shared color is applied first, then the label-only and
            // value-only colors, so the specific ones win. For example, a shared red with a blue
            // label color leaves the label blue and the value red.
            if (hasValue(3)) {
                getColor(3, Color.BLACK).apply {
                    binding.textView.setTextColor(this)
                    binding.labelView.setTextColor(this)
                }
            }
            if (hasValue(4)) {
                getColor(4, Color.BLACK).apply {
                    binding.labelView.setTextColor(this)
                }
            }
            if (hasValue(5)) {
                getColor(5, Color.BLACK).apply {
                    binding.textView.setTextColor(this)
                }
            }
            // Only the value text gets this gravity, and end alignment is only the fallback. The
            // label keeps its layout gravity.
            if (hasValue(7)) {
                binding.textView.gravity = getInt(7, Gravity.END)
            }
            recycle()
        }
    }

    /**
     * Code 3 and any unlisted code, such as 7 or -1, map to Heading4. The other codes map as
     * listed.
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

    /**
     * Colors both texts from one resource. setTextColorValueRes and setTextColorLabelRes color
     * only one text each.
     */
    fun setTextColorRes(resId: Int) {
        binding.textView.applyTextColorRes(resId)
        binding.labelView.applyTextColorRes(resId)
    }

    fun setTextColorValueRes(resId: Int) {
        binding.textView.applyTextColorRes(resId)
    }

    fun setTextColorLabelRes(resId: Int) {
        binding.labelView.applyTextColorRes(resId)
    }

    /**
     * Writes the value first, then hides the entire row when the value is null or empty. A later
     * non-empty value makes the row visible again.
     */
    fun setTextOrGone(value: CharSequence?) {
        valueText = value
        isGone = value.isNullOrEmpty()
    }
}
