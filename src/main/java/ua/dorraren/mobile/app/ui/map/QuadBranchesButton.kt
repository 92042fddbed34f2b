/*
 * A FrameLayout holding an inflated icon-and-label button. Callers can set the icon and label and
 * switch between an active and an inactive look.
 */
package ua.dorraren.mobile.app.ui.map

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding2.QuadBranchesButtonBinding
import ua.dorraren.mobile.app.pbu.R

class QuadBranchesButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with no parent and added in init at wrap-content size.
     */
    val binding = QuadBranchesButtonBinding.inflate(LayoutInflater.from(context), null, false)


    init {
        addView(binding.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Active look: corporate blue background tint, white icon, and a bold label that keeps its
     * current typeface family.
     */
    fun applyActiveStyle() = with(binding) {
        ivBranch.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.colorCorporateBlue_00205B))
        ivBranch.setColorFilter(context.getColor(R.color.white))
        tvBranch.setTypeface(tvBranch.typeface, Typeface.BOLD)
    }

    fun applyInactiveStyle() = with(binding) {
        ivBranch.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.white))
        ivBranch.setColorFilter(context.getColor(R.color.colorSnackBarBackground))
        // Rather than undoing the bold style directly, this resets the label by applying a text
        // appearance, which replaces the typeface set by applyActiveStyle.
        tvBranch.setTextAppearance(R.style.pbTextViewMain_12)
    }

    fun setImageFab(drawable: Drawable) = binding.ivBranch.setImageDrawable(drawable)
    fun setTitleFab(name: String) { binding.tvBranch.text = name }
}
