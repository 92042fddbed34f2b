/*
 * Shows a rounded, flat settings-style card row that reads its texts, colours, icon and accessory
 * type from XML attributes when it is built. Each text setter also hides its view when the text is
 * null or empty. The accessory type decides which of the switch, check mark or chevron is shown.
 * An optional progress bar can be turned on through setProgress.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.pager.StyleableAttrs
import app.pager.setVisibleOrGone
import app.ui.binding.OptionItemBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.model.ProgressEntity

class OptionItemView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs) {

    /**
     * Inflated with no parent and attached in init, so the card owns exactly one child layout.
     */
    val binding: OptionItemBinding = OptionItemBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        strokeWidth = 0
        useCompatPadding = false
        elevation = 0f
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dp_16)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the card's width and
        // wraps its height.
        addView(binding.root, FrameLayout.LayoutParams(-1, -2))
        // Attribute indices of the option item styleable
        with(context.obtainStyledAttributes(attrs, StyleableAttrs.optAttrs)) {
            // Texts go through the property setters below, so any attribute left unset hides its
            // TextView instead of leaving empty space.
            titleLite = getText(6)
            title = getText(5)
            subtitle = getText(4)
            description = getText(1)
            setRootBackgroundColor(getColor(0, context.getColor(R.color.colorGrey_EEF1F6)))
            // getResourceId returns 0 when the attribute is absent, which setIcon treats as no
            // icon.
            setIcon(getResourceId(2, 0))
            setIconColor(getColor(3, context.getColor(R.color.colorCorporateBlue_00205B)))
            // When parseOrNull returns null for the stored integer, the row falls back to SIMPLE
            // with no accessory visible.
            setOptionViewType(AccessoryType.parseOrNull(getInt(7, 0)) ?: AccessoryType.SIMPLE)
            recycle()
        }
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            // isVisible = false sets GONE, so hidden titles take no room in the layout.
            binding.title.isVisible = value.isNullOrEmpty().not()
        }

    val titleTextView: TextView get() = binding.title

    var titleLite: CharSequence?
        get() = binding.titleLite.text
        set(value) {
            binding.titleLite.text = value
            binding.titleLite.isVisible = value.isNullOrEmpty().not()
        }

    var subtitle: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            binding.subtitle.text = value
            binding.subtitle.isVisible = value.isNullOrEmpty().not()
        }

    var description: CharSequence?
        get() = binding.description.text
        set(value) {
            binding.description.text = value
            binding.description.isVisible = value.isNullOrEmpty().not()
        }

    val switcher: MaterialSwitch get() = binding.switcher

    var viewType: AccessoryType = AccessoryType.SIMPLE
        set(value) {
            // The views are updated first and the new type is stored only after that.
            setOptionViewType(value)
            field = value
        }

    private fun setOptionViewType(optionViewStyle: AccessoryType) = with(binding) {
        // Both switch modes show the switch, but only SWITCHER lets it take clicks and focus.
        // SWITCHER_INDICATOR shows the state without letting the user toggle it.
        switcher.setVisibleOrGone(optionViewStyle == AccessoryType.SWITCHER || optionViewStyle == AccessoryType.SWITCHER_INDICATOR)
        switcher.isClickable = optionViewStyle == AccessoryType.SWITCHER
        switcher.isFocusable = optionViewStyle == AccessoryType.SWITCHER
        if (optionViewStyle == AccessoryType.SWITCHER_INDICATOR) switcher.background = null
        checkedImageView.setVisibleOrGone(optionViewStyle == AccessoryType.CHECKED)
        chevronImageView.setVisibleOrGone(optionViewStyle == AccessoryType.CHEVRON)
    }

    fun setIcon(resId: Int) = with(binding) {
        // 0 means no resource, so the drawable is cleared rather than loaded.
        if (resId == 0) {
            icon.setImageDrawable(null)
        } else {
            icon.setImageResource(resId)
        }
    }

    fun setRootBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
        binding.rootLayout.setBackgroundColor(color)
    }

    fun setIconColor(color: Int?) = with(binding) {
        // null removes any tint and the icon is drawn in its own colours.
        if (color == null) {
            icon.imageTintList = null
        } else {
            icon.imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun setTitleColor(color: Int) {
        binding.title.setTextColor(color)
    }

    fun setProgress(progress: ProgressEntity?) = with(binding) {
        progressIndicator.visibility = if (progress != null) View.VISIBLE else View.GONE
        // A null progress hides the bar and returns early, leaving the icon position unchanged.
        if (progress == null) return@with
        // max is set before progress so the new value is not clamped to the old max. For example,
        // with an old max of 5, setting current 7 first would give 5.
        progressIndicator.max = progress.total
        progressIndicator.progress = progress.current
        // Icon moves to the top while the progress bar is shown
        icon.layoutParams = (icon.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            verticalBias = if (progressIndicator.visibility == View.VISIBLE) 0f else 0.5f
        }
    }

}
