/*
 * Provides a read-only rounded card that shows one limit, with a title, term, amount, operation
 * total and an icon. XML attributes set these values at inflation, and each text property hides
 * its view when empty, so missing parts collapse. The icon and background helpers can be called
 * again later to change the look.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.google.android.material.card.MaterialCardView
import app.ui.binding2.LimitTypePanelBinding
import ua.dorraren.mobile.app.pbu.R

class LimitItemPanelView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * The layout is inflated detached and added to the card in init, with full width and wrapped
     * height.
     */
    val binding = LimitTypePanelBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * A null or empty value sets GONE, so the line takes no space. The same rule holds for the
     * term, amount and operations total.
     */
    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            binding.title.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var limitTerm: CharSequence?
        get() = binding.limitTerm.text
        set(value) {
            binding.limitTerm.text = value
            binding.limitTerm.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var limitAmount: CharSequence?
        get() = binding.limitAmount.text
        set(value) {
            binding.limitAmount.text = value
            binding.limitAmount.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var limitOperationsTotal: CharSequence?
        get() = binding.limitOperationsTotal.text
        set(value) {
            binding.limitOperationsTotal.text = value
            binding.limitOperationsTotal.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * The card has no stroke, elevation or compat padding. Its corner radius comes from the
     * dimension resource named dp_16.
     */
    init {
        strokeWidth = 0
        useCompatPadding = false

        elevation = 0.0f
        cardElevation = 0.0f
        radius = resources.getDimension(R.dimen.dp_16)

        addView(
            binding.root,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )

        // These attributes are read from the XML tag. Texts that are absent come back as null, so
        // their views start hidden.
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.LimitItemPanelView)

        title = attrs.getText(R.styleable.LimitItemPanelView_lip_title)
        limitTerm = attrs.getText(R.styleable.LimitItemPanelView_lip_limit_term)
        limitAmount = attrs.getText(R.styleable.LimitItemPanelView_lip_limit_amount)
        limitOperationsTotal = attrs.getText(R.styleable.LimitItemPanelView_lip_limit_operations_total)

        setRootBackgroundColor(
            attrs.getColor(
                R.styleable.LimitItemPanelView_lip_root_background_color,
                context.getColor(R.color.colorGrey_EEF1F6)
            )
        )

        setIcon(attrs.getResourceId(R.styleable.LimitItemPanelView_lip_icon, 0))
        setIconColor(
            attrs.getColor(
                R.styleable.LimitItemPanelView_lip_icon_color,
                context.getColor(R.color.colorCorporateBlue_00205B)
            )
        )

        // The TypedArray is recycled only after the last attribute has been read.
        attrs.recycle()
    }

    /**
     * An id of 0, the default when the XML gives no icon, clears the image.
     */
    fun setIcon(iconResId: Int) {
        if (iconResId == 0) {
            binding.icon.setImageDrawable(null)
            return
        }

        binding.icon.setImageResource(iconResId)
    }

    /**
     * A null colour removes any tint. A value wraps into a single-colour state list that applies
     * in every view state.
     */
    fun setIconColor(@ColorInt color: Int?) {
        if (color == null) {
            binding.icon.imageTintList = null
            return
        }

        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * The card background and the content layout are coloured together, so the inner layout does
     * not cover the card colour with its own background.
     */
    fun setRootBackgroundColor(@ColorInt color: Int) {
        setCardBackgroundColor(color)

        binding.contentLayout.setBackgroundColor(color)
    }
}
