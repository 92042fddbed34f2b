/*
 * Shows an icon beside a description on a tinted shape inflated from a binding layout. init reads
 * the icon resource, icon tint and shape tint from XML attributes. If the colours are missing, the
 * icon falls back to corporate orange and the shape to a translucent orange. setDescription hides
 * the whole view when the text is empty.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.pager.StyleableAttrs
import app.ui.binding.IconedShapableTextBinding
import ua.dorraren.mobile.app.pbu.R

class IconedShapableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    val binding = IconedShapableTextBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(binding.rootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        // All attribute reads below must happen before recycle.
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.istAttrs)

        setIcon(ta.getResourceId(1, 0))
        setIconColor(ta.getColor(2, context.getColor(R.color.colorCorporateOrange)))
        val shapeColor = ta.getColor(0, context.getColor(R.color.colorOrange_26FFC72C))
        binding.layout.backgroundTintList = ColorStateList.valueOf(shapeColor)

        ta.recycle()
    }

    private fun setIcon(@DrawableRes resId: Int) {
        // A missing icon attribute gives id 0, which clears the image.
        if(resId == 0) {
            getIcon().setImageDrawable(null)
        } else {
            getIcon().setImageResource(resId)
        }
    }

    private fun setIconColor(@ColorInt color: Int?) {
        // Null removes the tint. init always passes a colour, so the tint is always set there.
        if(color == null) {
            getIcon().imageTintList = null
        } else {
            getIcon().imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun setDescription(text: CharSequence?) {
        binding.description.text = text
        // The visibility of this whole view, not just the text, follows the description: null or
        // empty text hides it.
        isVisible = text.isNullOrEmpty().not()
    }
    fun getDescription(): CharSequence? = binding.description.text

    fun getIcon(): ImageView = binding.icon
    fun getContainer(): ConstraintLayout = binding.layout


}
