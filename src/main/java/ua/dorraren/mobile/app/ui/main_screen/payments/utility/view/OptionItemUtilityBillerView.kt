/*
 * Builds a flat, rounded card row that inflates its own binding, adds the binding root as its only
 * child and sets up icon, badge, chevron, title and subtitle from styled attributes in init. Those
 * attributes are read once, by index, and the TypedArray is recycled at the end of init, so every
 * read must stay above that call. Later changes go through the title, subtitle and badgeVisible
 * properties and through setOnClickListener. That override sends clicks to the inner cardView and
 * shows the chevron only while a listener is set.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView

import app.ui.binding2.OptionItemUtilityBillerBinding
import app.pager.StyleableAttrs
import app.pager.setVisibleOrInvisible

import ua.dorraren.mobile.app.pbu.R

class OptionItemUtilityBillerView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * Inflated with no parent so that init can add the root with explicit layout params; the
     * binding is public so callers can reach child views directly.
     */
    val binding: OptionItemUtilityBillerBinding =
        OptionItemUtilityBillerBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * The backing field only records the last requested state; the setter passes it to the badge
     * view and nothing reads it back from that view.
     */
    var badgeVisible: Boolean = false
        set(value) {
            field = value
            setBadgeVisibility(value)
        }

    init {
        strokeWidth = 0
        useCompatPadding = false
        this.elevation = 0f
        this.cardElevation = 0f

        radius = resources.getDimension(R.dimen.dp_12)
        setCardBackgroundColor(context.getColor(R.color.colorGrey_F2F4F8))

        // Width MATCH_PARENT and height WRAP_CONTENT make the card's height follow the inflated
        // content.
        addView(
            binding.rootView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // Indices below refer to positions in StyleableAttrs.optubAttrs
        val ta = this.context.obtainStyledAttributes(attrs, StyleableAttrs.optubAttrs)

        apply { title = ta.getText(10) }
        apply { subtitle = ta.getText(9) }

        // The height of minHeightDeterminant is overwritten only when index 8 is set; getDimension
        // returns a float, so 47.5 px becomes 47 after toInt.
        if (ta.hasValue(8))
            with(binding.minHeightDeterminant) {
                val mlp = layoutParams
                mlp.height = ta.getDimension(8, 0f).toInt()
                layoutParams = mlp
            }

        with(binding.cardView) {
            setCardBackgroundColor(ta.getColor(0, this@OptionItemUtilityBillerView.context.getColor(R.color.colorWindowBackgroundNG2)))
        }

        setIcon(ta.getResourceId(5, 0))

        // When index 7 is true, the icon tint is cleared so the drawable keeps its own colors;
        // otherwise the color at index 6, or the default blue, tints it.
        if (ta.getBoolean(7, false))
            binding.iconImageView.imageTintList = null
        else {
            setIconColor(ta.getColor(6, this.context.getColor(R.color.colorBlue_5F7499)))
        }


        setBadgeIcon(ta.getResourceId(1, 0))
        badgeVisible = ta.getBoolean(2, false)

        setChevronVisible(ta.getBoolean(4, true))
        // This runs after setIconColor, which also tints the chevron, so the chevron ends up with
        // the index 3 color and not the icon color.
        setChevronColor(ta.getColor(3, this.context.getColor(R.color.colorBlue_5F7499)))

        setTitleColor(ta.getColor(11, this.context.getColor(R.color.colorCorporateBlue_191818)))

        ta.recycle()
    }

    /**
     * A resource id of 0, the default when the attribute is missing, clears the drawable instead
     * of passing 0 to setImageResource.
     */
    private fun setBadgeIcon(resId: Int) = with(binding) {
        if (resId == 0)
            badgeImageView.setImageDrawable(null)
        else
            badgeImageView.setImageResource(resId)
    }

    fun getBadgeIcon(): ImageView = binding.badgeImageView

    private fun setBadgeVisibility(visible: Boolean) {
        binding.badgeImageView.setVisibleOrInvisible(visible)
    }

    val icon: ImageView get() = binding.iconImageView


    fun setChevronVisible(isVisible: Boolean) = with(binding) {
        chevronImageView.isVisible = isVisible
    }

    /**
     * Null removes the tint; any other value becomes a single-color state list used for every
     * state.
     */
    private fun setChevronColor(color: Int?) {
        if (color == null) binding.chevronImageView.imageTintList = null
        else
            binding.chevronImageView.imageTintList = ColorStateList.valueOf(color)
    }

    // Tints both the icon and the chevron
    private fun setIconColor(color: Int?) {
        if (color == null) {
            binding.iconImageView.imageTintList = null
            binding.chevronImageView.imageTintList = null
        } else {
            binding.iconImageView.imageTintList = ColorStateList.valueOf(color)
            binding.chevronImageView.imageTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * A null color leaves the current text color as it is.
     */
    private fun setTitleColor(newColor: Int?) {
        newColor?.let {
            with(binding.titleTextView) {
                setTextColor(newColor)
            }
        }
    }

    /**
     * Setting null or an empty string hides the title view, so a row without a title collapses;
     * the getter reads the text back from the TextView.
     */
    var title: CharSequence?
        set(value) = with(binding.titleTextView) {
            text = value
            isVisible = !value.isNullOrEmpty()
        }
        get() = binding.titleTextView.text

    /**
     * Follows the same hide-when-empty rule as title, applied to the subtitle view.
     */
    var subtitle: CharSequence?
        set(value) = with(binding.subtitleTextView) {
            text = value
            isVisible = !value.isNullOrEmpty()
        }
        get() = binding.subtitleTextView.text

    private fun setIcon(resId: Int) = with(binding) {
        if (resId == 0)
            iconImageView.setImageDrawable(null)
        else
            iconImageView.setImageResource(resId)
    }

    /**
     * The listener goes on the inner cardView, not on this outer card. A null listener makes it
     * neither clickable nor focusable and hides the chevron, which overrides the value taken from
     * attribute index 4.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.cardView.setOnClickListener(l)
        val clickable = l != null
        with(binding.cardView) {
            isClickable = clickable
            isFocusable = l != null
        }
        setChevronVisible(l != null)
    }
}
