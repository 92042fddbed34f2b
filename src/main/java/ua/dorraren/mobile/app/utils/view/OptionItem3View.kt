/*
 * Builds a flat, rounded card row with an icon, title, optional subtitle, feature-status badge and
 * chevron, set up from the OptionItem3 styled attributes. The init block reads the attributes in a
 * fixed order and routes colours through the init* properties to the private tint setters below,
 * so later writes can overwrite earlier ones. The feature type drives the badge, and the
 * in-progress type also greys the title and hides the chevron.
 */
package ua.dorraren.mobile.app.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.card.MaterialCardView
import app.pager.hide
import app.pager.show
import ua.dorraren.mobile.app.data.network.model.FeatureFlagType
import ua.dorraren.mobile.app.pbu.R
import app.ui.binding2.OptionItemBinding

class OptionItem3View(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * Inflated with no parent and attached by hand in init, so the root gets the full-width,
     * wrap-content params given there.
     */
    private val binding = OptionItemBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var featureType: FeatureFlagType

    // The colour properties are declared below init; init sets them through these.
    private var initIconColor: Int?
        get() = iconColor
        set(value) { iconColor = value }
    private var initChevronColor: Int?
        get() = chevronColor
        set(value) { chevronColor = value }
    private var initTitleColor: Int?
        get() = titleColor
        set(value) { titleColor = value }

    init {
        strokeWidth = 0
        useCompatPadding = false
        elevation = 0f
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dp_12)
        setCardBackgroundColor(context.getColor(R.color.colorGrey_F2F4F8))

        addView(
            binding.root,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )

        // Attributes are read by styleable index, and every read must happen before recycle.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItem3)
        setTitle(array.getText(8))
        setSubtitle(array.getText(7))

        if (array.hasValue(6)) {
            binding.minHeightMarker.updateLayoutParams {
                // The dimension is truncated, not rounded, so 47.6px gives a height of 47.
                height = array.getDimension(6, 0f).toInt()
            }
        }

        binding.card.setCardBackgroundColor(
            array.getColor(
                0,
                context.getColor(R.color.colorGrey_F2F4F8)
            )
        )

        setIcon(array.getResourceId(3, 0))

        // When the flag at index 5 is set, the icon keeps its drawable's own colours; otherwise it
        // is tinted, and that setter tints the chevron too.
        if (array.getBoolean(5, false)) {
            binding.icon.imageTintList = null
        } else {
            initIconColor = array.getColor(
                4,
                context.getColor(R.color.colorBlue_5F7499)
            )
        }

        // Must stay after the icon colour: iconColor also writes the chevron tint, so this
        // assignment is what gives the chevron its own colour.
        initChevronColor = array.getColor(
            1,
            context.getColor(R.color.colorBlue_5F7499)
        )

        initTitleColor = array.getColor(
            9,
            context.getColor(R.color.colorCorporateBlue_191818)
        )
        // 1 maps to NEW_TYPE and 2 to PROGRESS_TYPE; 0 and any other value give NO_TYPE. This runs
        // after the title colour, so the in-progress grey title wins.
        setFeatureType(
            when (array.getInt(2, 0)) {
                1 -> FeatureFlagType.NEW_TYPE
                2 -> FeatureFlagType.PROGRESS_TYPE
                else -> FeatureFlagType.NO_TYPE
            }
        )
        setFeatureFlagType(featureType)
        array.recycle()

        featureType = FeatureFlagType.NO_TYPE
    }

    val icon: ImageView
        get() = binding.icon

    val title: CharSequence?
        get() = binding.title.text

    val subtitle: CharSequence?
        get() = binding.subtitle.text

    /**
     * The listener goes to the inner card, not this outer view. A null listener makes the card
     * non-clickable and hides the chevron, and a non-null one shows the chevron even if
     * PROGRESS_TYPE hid it.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.card.setOnClickListener(l)
        binding.card.isClickable = l != null
        binding.card.isFocusable = l != null

        setChevronVisible(l != null)
    }

    fun setChevronVisible(isVisible: Boolean) {
        binding.chevron.isVisible = isVisible
    }

    /**
     * Null or empty text hides the view, so it takes no space; setTitle follows the same rule.
     */
    fun setSubtitle(value: CharSequence?) {
        binding.subtitle.run {
            text = value
            isVisible = !value.isNullOrEmpty()
        }
    }

    fun setTitle(value: CharSequence?) {
        binding.title.run {
            text = value
            isVisible = !value.isNullOrEmpty()
        }
    }

    private fun setFeatureType(value: FeatureFlagType) {
        featureType = value
        setFeatureFlagType(value)
    }

    private fun setFeatureFlagType(type: FeatureFlagType) {
        binding.featureStatus.text = type.getName(context)
        when (type) {
            FeatureFlagType.NEW_TYPE -> {
                binding.featureStatus.show()
                binding.featureStatus.setTextColor(
                    resources.getColor(
                        R.color.colorTextError2NG,
                        context.theme
                    )
                )
                binding.featureStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_corners_feature_flag_new)
            }
            FeatureFlagType.PROGRESS_TYPE -> {
                binding.featureStatus.show()
                binding.featureStatus.setTextColor(
                    resources.getColor(
                        R.color.colorTextLiteNG,
                        context.theme
                    )
                )
                binding.featureStatus.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_corners_feature_flag_in_development)
                binding.chevron.hide()
                binding.title.setTextColor(
                    resources.getColor(
                        R.color.colorTextLiteNG,
                        binding.card.context.theme
                    )
                )
            }
            FeatureFlagType.NO_TYPE -> {
                binding.featureStatus.hide()
            }
        }
    }

    private fun setIcon(@DrawableRes resId: Int) {
        // Resource id 0 means no icon attribute was given, so the image is cleared instead of
        // being looked up.
        if (resId == 0) {
            binding.icon.setImageDrawable(null)
        } else {
            binding.icon.setImageResource(resId)
        }
    }

    /**
     * Reads back the tint's default colour, or null when there is no tint. Setting it tints both
     * the icon and the chevron.
     */
    private var iconColor: Int?
        get() = binding.icon.imageTintList?.defaultColor
        set(@ColorInt value) {
            if (value == null) {
                binding.icon.imageTintList = null
                binding.chevron.imageTintList = null
            } else {
                binding.icon.imageTintList = ColorStateList.valueOf(value)
                binding.chevron.imageTintList = ColorStateList.valueOf(value)
            }
        }

    /**
     * The getter never returns null, and assigning null keeps the current text colour.
     */
    private var titleColor: Int?
        get() = binding.title.textColors.defaultColor
        set(@ColorInt value) {
            if (value != null) {
                binding.title.setTextColor(value)
            }
        }

    private var chevronColor: Int?
        get() = binding.chevron.imageTintList?.defaultColor
        set(@ColorInt value) {
            if (value == null) {
                binding.chevron.imageTintList = null
            } else {
                binding.chevron.imageTintList = ColorStateList.valueOf(value)
            }
        }
}
