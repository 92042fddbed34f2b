/*
 * A FrameLayout that inflates a product-card layout, adds it as its only child and drives its
 * subviews through setters that fill, show, hide and tint them. The XML constructor reads the
 * productAttrs attributes and sends each through the same public setters a caller would use. Most
 * values live only in the views, but a few properties keep a backing field holding the last value
 * assigned. The action icon and the checked mark share one ImageView, and actionType records the
 * last action set so that unchecking can restore it.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.ProductCardWithPurposeBinding
import app.pager.applyTextColorRes
import app.pager.setCompoundDrawablesRes
import app.pager.setTintColorRes
import app.pager.setVisibleOrGone
import status.MessageLevel
import ua.dorraren.mobile.app.pbu.R

class ProductCardView : FrameLayout {

    enum class ActionType {
        ERROR,
        WARNING
    }

    enum class BackgroundStyle {
        STYLE_WHITE,
        STYLE_GRAY
    }

    enum class CardStyle {
        STYLE_INSTRUMENT,
        STYLE_EMPTY
    }

    /**
     * Property initializers run before the secondary constructor body, so the binding already
     * exists when that body attaches its root and applies the attributes.
     */
    val binding = ProductCardWithPurposeBinding.inflate(LayoutInflater.from(context))

    /**
     * Assigning this directly changes no view; only setActionIcon redraws the icon, and
     * setChecked(false) redraws from whatever value is stored here.
     */
    var actionType: ActionType? = null

    var hasExtraProduct: Boolean
        get() = binding.shadowBackgroundView.isVisible
        set(value) {
            binding.shadowBackgroundView.isVisible = value
        }

    var hasWallet: Boolean
        get() = binding.walletIcon.isVisible
        set(value) {
            binding.walletIcon.setVisibleOrGone(value)
        }

    /**
     * A string resource id: 0 hides the title and clears its text, any other id is resolved with
     * getString and shown.
     */
    var purposeTitle: Int = 0
        set(value) {
            field = value
            binding.purposeTitleTextView.setVisibleOrGone(value != 0)
            if (value == 0) {
                binding.purposeTitleTextView.text = null
            } else {
                binding.purposeTitleTextView.text = context.getString(value)
            }
        }
    /**
     * A null message hides the whole purpose section without clearing the message view's text; the
     * getter reads that view.
     */
    var purposeMessage: CharSequence?
        get() = binding.purposeMessageTextView.text
        set(value) {
            if (value == null) {
                binding.purposeSection.setVisibleOrGone(false)
            } else {
                binding.purposeSection.setVisibleOrGone(true)
                binding.purposeMessageTextView.text = value
            }
        }

    val cardBackgroundView: ImageView
        get() = binding.cardBackgroundView

    val walletIcon: ImageView
        get() = binding.walletIcon

    val cardLayout: CardView
        get() = binding.productCardView

    val contentConstraintLayout: ConstraintLayout
        get() = binding.contentConstraintLayout

    /**
     * Written by setCardLayoutBackGroundColor and by the constructor; reading it does not query
     * any view.
     */
    var cardBackgroundColor: Int = 0

    /**
     * The level picks an optional alert drawable and one color; that color tints both the text and
     * the drawable. DEFAULT gives no icon, no padding and a transparent background tint. WARNING
     * and ERROR add padding and a tinted background. For example, WARNING yields ic_alert_icon
     * with color_FA5E1B text and a color_F8DDD1 background.
     */
    fun setStatusText(expDateText: String?, level: MessageLevel) {

        binding.expDateTextView.text = expDateText

        val (drawableId, colorId) = when (level) {
            MessageLevel.DEFAULT -> Pair(null, R.color.color_919191)
            MessageLevel.WARNING -> Pair(R.drawable.ic_alert_icon, R.color.color_FA5E1B)
            MessageLevel.ERROR -> Pair(R.drawable.ic_alert_icon, R.color.colorRed_DC1853)
        }

        binding.expDateTextView.setCompoundDrawablesRes(right = drawableId)
        context.getColor(colorId).also { color ->
            binding.expDateTextView.setTextColor(color)
            binding.expDateTextView.compoundDrawableTintList = ColorStateList.valueOf(color)
        }

        // The vertical padding uses exp_date_padding_top for both top and bottom. The horizontal
        // padding uses exp_date_padding_start for both sides.
        if (level == MessageLevel.DEFAULT) {
            binding.expDateTextView.setPadding(0, 0, 0, 0)
        } else {
            val paddingV = context.resources.getDimensionPixelSize(R.dimen.exp_date_padding_top)
            val paddingH = context.resources.getDimensionPixelSize(R.dimen.exp_date_padding_start)

            binding.expDateTextView.setPadding(paddingH, paddingV, paddingH, paddingV)
        }

        val backgroundColor = when (level) {
            MessageLevel.DEFAULT -> Color.TRANSPARENT
            MessageLevel.WARNING -> context.getColor(R.color.color_F8DDD1)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_F8D1DD)
        }
        // Only tints the view's existing background. With the default SRC_IN tint mode, DEFAULT's
        // transparent tint makes that background invisible.
        binding.expDateTextView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    /**
     * Checking shows ic_checked_circle with its tint removed and leaves actionType untouched.
     * Unchecking hands off to setActionIcon, which hides the icon when actionType is null.
     */
    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.actionIcon.isVisible = true
            binding.actionIcon.imageTintList = null
            binding.actionIcon.setImageResource(R.drawable.ic_checked_circle)
        } else {
            setActionIcon(actionType)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Only XML-inflation constructors exist, so the attribute set is always passed to
     * obtainStyledAttributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        context.obtainStyledAttributes(
            attrs,
            R.styleable.productAttrs
        ).apply {

            // The default is 1, so a missing attribute gives STYLE_INSTRUMENT. Only 0 selects
            // STYLE_EMPTY; 2 would also give STYLE_INSTRUMENT.
            val styleEnum = getInt(R.styleable.productAttrs_cardStyle, 1)
            setStyleText(
                if (styleEnum == 0) CardStyle.STYLE_EMPTY else CardStyle.STYLE_INSTRUMENT,
                getText(R.styleable.productAttrs_emptyTitle)
            )

            setTitleText(getText(R.styleable.productAttrs_title))
            setAmountText(getText(R.styleable.productAttrs_amount))
            setNumberText(getText(R.styleable.productAttrs_cardNumber))
            setPaySystemIcon(getResourceId(R.styleable.productAttrs_paySystem, 0))
            hasExtraProduct = getBoolean(R.styleable.productAttrs_hasExtraProduct, false)
            // The raw attribute int is written straight into visibility, so it must hold one of
            // View.VISIBLE, INVISIBLE or GONE. A later setOnClickListener call overrides it.
            setChevronVisibility(getInt(R.styleable.productAttrs_chevron, View.GONE))
            setCardStateIcon(getResourceId(R.styleable.productAttrs_cardState, 0))

            // Only 1 selects gray; 0, the default, and any other value select white.
            val styleBackground = getInt(R.styleable.productAttrs_backgroundStyle, 0)
            setBackgroundStyle(
                if (styleBackground == 1) BackgroundStyle.STYLE_GRAY else BackgroundStyle.STYLE_WHITE)

        }.recycle()
        // Updates only the field; the content layout keeps the color setBackgroundStyle gave it.
        cardBackgroundColor = Color.WHITE
    }

    private fun setCardLayoutBackGroundColor(color: Int) {
        cardBackgroundColor = color
        contentConstraintLayout.setBackgroundColor(cardBackgroundColor)
    }

    private fun setChevronColor(color: Int?) {
        setChevronImageTintColor(color)
    }

    /**
     * A null color removes the tint so the chevron drawable shows its own colors.
     */
    private fun setChevronImageTintColor(color: Int?) {
        if(color == null) {
            binding.chevronImageView.imageTintList = null
        } else {
            binding.chevronImageView.imageTintList = ColorStateList.valueOf(color)
        }
    }

    private fun setChevronVisibility(visibility: Int) {
        binding.chevronImageView.visibility = visibility
    }

    /**
     * White sets the background and passes a null chevron color, which clears the chevron tint.
     * Gray sets colorGrey_F2F4F8 on the content layout and tints the chevron with
     * colorCorporateBlue_00205B.
     */
    private fun setBackgroundStyle(style: BackgroundStyle) {
        var cardLayoutBackgroundColorLocal: Int? = null
        var chevronColorLocal: Int? = null
        when(style) {
            BackgroundStyle.STYLE_WHITE -> {
                cardLayoutBackgroundColorLocal = Color.WHITE
            }
            BackgroundStyle.STYLE_GRAY -> {
                cardLayoutBackgroundColorLocal = context.getColor(R.color.colorGrey_F2F4F8);
                chevronColorLocal = context.getColor(R.color.colorCorporateBlue_00205B)
            }
        }

        cardLayoutBackgroundColorLocal?.let { setCardLayoutBackGroundColor(it) }
        setChevronColor(chevronColorLocal)
    }

    /**
     * The instrument views become INVISIBLE rather than GONE, so the layout keeps their space for
     * the empty title. EMPTY hides the purpose section, but INSTRUMENT does not show it again;
     * purposeMessage must be set again for that.
     */
    fun setStyleText(style: CardStyle, emptyText: CharSequence?) {

        binding.productCardView.visibility = if (style == CardStyle.STYLE_INSTRUMENT) View.VISIBLE else View.INVISIBLE
        binding.titleTextView.visibility = if (style == CardStyle.STYLE_INSTRUMENT) View.VISIBLE else View.INVISIBLE
        binding.amountTextView.visibility = if (style == CardStyle.STYLE_INSTRUMENT) View.VISIBLE else View.INVISIBLE

        if (style == CardStyle.STYLE_EMPTY) {
            binding.purposeSection.visibility = View.GONE
        }

        binding.emptyTitleTextView.visibility = if(style == CardStyle.STYLE_EMPTY) View.VISIBLE else View.INVISIBLE
        binding.emptyTitleTextView.text = emptyText
    }

    companion object {
        /**
         * Passes null empty text, so the empty title's text is cleared as well.
         */
        fun applyStyle(productCardView: ProductCardView, product: CardStyle) {
            productCardView.setStyleText(product, null)
        }
    }

    /**
     * Stores the type first so that setChecked(false) can restore this state later. Null hides the
     * icon and clears its drawable and color filter. WARNING uses color_FA5E1B and ERROR uses
     * colorRed_DC1853 on ic_alert_icon.
     */
    fun setActionIcon(actionType: ActionType?) {
        this.actionType = actionType
        binding.actionIcon.isVisible = actionType != null

        if (actionType == null) {
            binding.actionIcon.setImageDrawable(null)
            binding.actionIcon.clearColorFilter()
        } else {
            val color = when (actionType) {
                ActionType.WARNING -> R.color.color_FA5E1B
                ActionType.ERROR -> R.color.colorRed_DC1853
            }
            binding.actionIcon.setImageResource(R.drawable.ic_alert_icon)
            binding.actionIcon.setTintColorRes(color)
        }
    }

    fun setAmountText(amountText: CharSequence?) {
        binding.amountTextView.setText(amountText)
    }

    fun setAmountTextColorRes(@ColorRes colorId: Int) {
        binding.amountTextView.applyTextColorRes(colorId)
    }

    /**
     * A resource id of 0 does not hide the image; it shows the cardview_dark_background color
     * instead.
     */
    fun setCardBackgroundResource(@DrawableRes backgroundResId: Int) {
        if (backgroundResId == 0) {
            binding.cardBackgroundView.setImageResource(R.color.cardview_dark_background)
        } else {
            binding.cardBackgroundView.setImageResource(backgroundResId)
        }
    }

    /**
     * With 0 the icon is hidden and setImageResource is skipped.
     */
    fun setCardStateIcon(resourceId: Int) {
        binding.cardStateIcon.isVisible = resourceId != 0
        if (resourceId == 0) return
        binding.cardStateIcon.setImageResource(resourceId)
    }

    fun setCardStateIcon(drawable: Drawable?) {
        binding.cardStateIcon.isVisible = drawable != null
        binding.cardStateIcon.setImageDrawable(drawable)
    }

    fun setChevronVisible(isVisible: Boolean) {
        binding.chevronImageView.isVisible = isVisible
    }

    fun setMnemonicText(mnemonicText: CharSequence?) {
        binding.mnemonicTextView.setText(mnemonicText)
    }

    /**
     * Null leaves the current color in place.
     */
    fun setMnemonicTextColor(@ColorInt value: Int?) {
        value?.let(binding.mnemonicTextView::setTextColor)
    }

    /**
     * The size is read as sp; null keeps the current size.
     */
    fun setMnemonicTextSize(value: Float?) {
        value?.let { binding.mnemonicTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }

    fun setNumberText(numberText: CharSequence?) {
        binding.numberTextView.setText(numberText)
    }

    /**
     * The listener goes to the inner cardLayout, not to this FrameLayout. Each call also makes the
     * card white and shows the chevron only while a listener is set. A null listener makes the
     * card neither clickable nor focusable.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.cardLayout.setCardBackgroundColor(Color.WHITE)
        with(binding.cardLayout) {
            setOnClickListener(listener)
            isClickable = listener != null
            isFocusable = listener != null
        }
        setChevronVisible(listener != null)
    }

    /**
     * An id of 0 hides the icon and keeps its old image; any other id shows it.
     */
    fun setPaySystemIcon(resourceId: Int) {
        binding.paymentSystemIconView.visibility =
            if (resourceId == 0) View.GONE else View.VISIBLE
        if (resourceId == 0) return
        binding.paymentSystemIconView.setImageResource(resourceId)
    }

    fun setPaySystemIcon(drawable: Drawable?) {
        binding.paymentSystemIconView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        binding.paymentSystemIconView.setImageDrawable(drawable)
    }

    fun setTitleText(titleText: CharSequence?) {
        binding.titleTextView.setText(titleText)
    }

    /**
     * Only null gives GONE; an empty string keeps the title visible but blank.
     */
    fun setTitleTextOrGone(titleText: CharSequence?) {
        binding.titleTextView.setText(titleText)
        binding.titleTextView.setVisibleOrGone(titleText != null)
    }

    // The setters above in the property form the card binders use (view.titleText = ..., ...).

    fun applyStyle(style: CardStyle) = applyStyle(this, style)

    var titleText: CharSequence?
        get() = binding.titleTextView.text
        /**
         * The JVM name keeps this setter from clashing with setTitleText(CharSequence?), which has
         * the same signature; the other renamed setters below follow the same rule.
         */
        @JvmName("titleTextProperty") set(value) = setTitleText(value)

    var numberText: CharSequence?
        get() = binding.numberTextView.text
        @JvmName("numberTextProperty") set(value) = setNumberText(value)

    var amountText: CharSequence?
        get() = binding.amountTextView.text
        @JvmName("amountTextProperty") set(value) = setAmountText(value)

    /** A drawable resource; null or 0 hides the payment-system icon. */
    var paySystemIcon: Int? = null
        @JvmName("paySystemIconProperty") set(value) {
            field = value
            // The cast picks the Drawable overload so null hides the icon; 0 takes the Int
            // overload, which also hides it. The getter returns this field, not the icon's state.
            if (value == null) setPaySystemIcon(null as Drawable?) else setPaySystemIcon(value)
        }

    /** A drawable resource; null or 0 hides the card-state icon. */
    var cardStateIcon: Int? = null
        @JvmName("cardStateIconProperty") set(value) {
            field = value
            if (value == null) setCardStateIcon(null as Drawable?) else setCardStateIcon(value)
        }

    /**
     * The getter returns the stored actionType, so it still reports the action while the checked
     * mark is showing.
     */
    var actionIcon: ActionType?
        get() = actionType
        @JvmName("actionIconProperty") set(value) = setActionIcon(value)

    var cardBackgroundResource: Int = 0
        @JvmName("cardBackgroundResourceProperty") set(value) {
            field = value
            setCardBackgroundResource(value)
        }

    var mnemonicText: CharSequence?
        get() = binding.mnemonicTextView.text
        @JvmName("mnemonicTextProperty") set(value) = setMnemonicText(value)

    /**
     * The field stores null even though a null value leaves the view's color unchanged.
     */
    var mnemonicTextColor: Int? = null
        @JvmName("mnemonicTextColorProperty") set(value) {
            field = value
            setMnemonicTextColor(value)
        }

    /**
     * As with the color, a null value is stored while the view keeps its previous size.
     */
    var mnemonicTextSize: Float? = null
        @JvmName("mnemonicTextSizeProperty") set(value) {
            field = value
            setMnemonicTextSize(value)
        }
}
