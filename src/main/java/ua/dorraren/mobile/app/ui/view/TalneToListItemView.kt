/*
 * Shows a product row in a frame: a card image with its own titles, a pay-system icon, row title
 * and subtitle, amount, number, an optional action icon and a chevron. The constructor inflates
 * the binding, reads styled attributes by index to fill the texts and icons, then picks the card
 * style and the background style. Most text properties hold no state of their own: each getter
 * reads its view, and each setter also sets visibility. Title, subtitle and amount use GONE, while
 * number and the card titles use INVISIBLE and so keep their space. A click listener goes to the
 * card layout and also decides whether the chevron shows.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import app.ui.binding.TalneToListItemBinding
import app.pager.StyleableAttrs
import app.pager.applyTextColorRes
import app.pager.ViewExtensions.setTintColorRes
import app.pager.setVisibleOrGone as visibleOrGone
import app.pager.setVisibleOrInvisible as visibleOrInvisible
import ua.dorraren.mobile.app.pbu.R

class TalneToListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class CardStyle {
        STYLE_INSTRUMENT,
        STYLE_EMPTY
    }

    private val binding =
        TalneToListItemBinding.inflate(LayoutInflater.from(context), null, false)

    /** The row's views, for callers that colour them from a card's design. */
    val itemBinding: TalneToListItemBinding
        get() = binding

    val contentConstraintLayout: ConstraintLayout
        get() = binding.contentLayout

    /**
     * STYLE_EMPTY makes the product card, title and amount INVISIBLE so the row keeps its height;
     * STYLE_INSTRUMENT sets them VISIBLE. The field initializer does not run this setter.
     */
    private var cardStyle = CardStyle.STYLE_INSTRUMENT
        set(value) {
            field = value
            binding.productCardView.isInvisible = value != CardStyle.STYLE_INSTRUMENT
            binding.titleView.isInvisible = value != CardStyle.STYLE_INSTRUMENT
            binding.amountView.isInvisible = value != CardStyle.STYLE_INSTRUMENT
        }

    init {
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        context.obtainStyledAttributes(attrs, StyleableAttrs.prdAttrs).run {
            // Texts go through the properties, so a missing attribute gives null and hides its
            // view.
            title = getText(9)
            subTitle = getText(8)
            cardTitle = getText(2)
            cardSubTitle = getText(1)
            amount = getText(0)
            number = getText(6)
            setPaySystemIcon(getResourceId(7, 0))
            setChevronVisibility(getInt(3, GONE))
            hasExtraProduct = getBoolean(5, false)
            // Runs after title and amount were set above, so its visibility for those two views is
            // what stays. Only 0 gives STYLE_EMPTY; the default 1 and any other value give
            // STYLE_INSTRUMENT.
            cardStyle =
                when (getInt(11, 1)) {
                    0 -> CardStyle.STYLE_EMPTY
                    else -> CardStyle.STYLE_INSTRUMENT
                }

            // the empty text attribute is read but not shown by this view
            getText(4)

            // Only 1 gives the gray background; the default 0 and any other value give white.
            setBackgroundStyle(
                when (getInt(10, 0)) {
                    1 -> BackgroundStyle.STYLE_GRAY
                    else -> BackgroundStyle.STYLE_WHITE
                }
            )

            recycle()
        }
    }

    enum class BackgroundStyle {
        STYLE_WHITE, STYLE_GRAY
    }

    /**
     * Each branch sets the content background and yields the chevron tint: white yields null,
     * which clears the tint, while gray pairs the grey background with a corporate-blue chevron.
     */
    private fun setBackgroundStyle(style: BackgroundStyle) {
        setChevronColor(
            when (style) {
                BackgroundStyle.STYLE_WHITE -> {
                    cardLayoutBackGroundColor = Color.WHITE
                    null
                }
                BackgroundStyle.STYLE_GRAY -> {
                    cardLayoutBackGroundColor =
                        context.getColor(R.color.colorGrey_F2F4F8)
                    context.getColor(R.color.colorCorporateBlue_00205B)
                }
            }
        )
    }

    private var cardLayoutBackGroundColor: Int = Color.WHITE
        set(value) {
            field = value
            contentConstraintLayout.setBackgroundColor(cardLayoutBackGroundColor)
        }

    val cardBackgroundView: ImageView
        get() = binding.cardBackgroundView

    val cardLayout: CardView
        get() = binding.productCardView

    /**
     * No backing field: the shadow view's visibility is the state, VISIBLE for true and GONE for
     * false.
     */
    var hasExtraProduct: Boolean
        get() = binding.shadowBackgroundView.visibility == VISIBLE
        set(value) {
            binding.shadowBackgroundView.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Shares titleView with the title setter and cardStyle, so whichever runs last decides its
     * visibility; unchecked hides it with INVISIBLE.
     */
    fun setChecked(checked: Boolean) {
        binding.titleView.visibleOrInvisible(checked)
    }

    var amount: CharSequence?
        get() = binding.amountView.text
        set(value) {
            binding.amountView.text = value
            binding.amountView.visibleOrGone(value != null)
        }

    var number: CharSequence?
        get() = binding.numberView.text
        set(value) {
            binding.numberView.text = value
            binding.numberView.visibleOrInvisible(value != null)
        }

    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
            binding.titleView.visibleOrGone(value != null)
        }

    var subTitle: CharSequence?
        get() = binding.subTitleView.text
        set(value) {
            binding.subTitleView.text = value
            binding.subTitleView.visibleOrGone(value != null)
        }

    var cardTitle: CharSequence?
        get() = binding.cardTitleView.text
        set(value) {
            binding.cardTitleView.text = value
            binding.cardTitleView.visibleOrInvisible(value != null)
        }

    var cardSubTitle: CharSequence?
        get() = binding.cardSubTitleView.text
        set(value) {
            binding.cardSubTitleView.text = value
            binding.cardSubTitleView.visibleOrInvisible(value != null)
        }

    private fun setCardSubTitleTextOrInvisible(text: CharSequence?) {
        binding.cardSubTitleView.text = text
        binding.cardSubTitleView.visibleOrInvisible(text != null)
    }

    private fun setSubTitleText(text: CharSequence?) {
        binding.subTitleView.text = text
    }

    private fun setChevronColor(value: Int?) {
        setChevronImageTintColor(value)
    }

    private fun setChevronImageTintColor(color: Int?) {
        binding.chevronView.imageTintList =
            if (color == null) null else ColorStateList.valueOf(color)
    }

    private fun setChevronVisibility(visibility: Int) {
        binding.chevronView.visibility = visibility
    }

    /**
     * Unlike the title property, these plain setters leave visibility as it is, so a view hidden
     * for null text stays hidden after new text is set.
     */
    fun setTitleText(text: CharSequence?) {
        binding.titleView.text = text
    }

    fun setNumberText(text: CharSequence?) {
        binding.numberView.text = text
    }

    fun setAmountText(text: CharSequence?) {
        binding.amountView.text = text
    }

    /**
     * The second run targets binding.cardLayout, so the listener and clickability belong to that
     * card. The chevron shows exactly when a listener is set, overriding the visibility read from
     * attributes.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.cardLayout.run {
            setCardBackgroundColor(Color.WHITE)
        }

        binding.cardLayout.run {
            setOnClickListener(listener)
            isClickable = listener != null
            isFocusable = listener != null
            setChevronVisible(listener != null)
        }
    }

    fun setAmountTextColorRes(colorRes: Int) {
        binding.amountView.applyTextColorRes(colorRes)
    }

    fun setTitleTextOrGone(text: CharSequence?) {
        binding.titleView.text = text
        binding.titleView.visibleOrGone(text != null)
    }

    fun setChevronVisible(isVisible: Boolean) {
        this.binding.chevronView.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * The drawable is set even when null, so null both hides the view and clears its image.
     */
    fun setPaySystemIcon(drawable: Drawable?) {
        binding.paymentSystemIconView.visibleOrGone(drawable != null)
        binding.paymentSystemIconView.setImageDrawable(drawable)
    }

    /**
     * For id 0 the view is hidden and the method returns before setImageResource, so the previous
     * image stays attached while hidden.
     */
    fun setPaySystemIcon(resourceId: Int) {
        binding.paymentSystemIconView.visibility = if (resourceId != 0) VISIBLE else GONE
        if (0 == resourceId) return
        binding.paymentSystemIconView.setImageResource(resourceId)
    }

    fun setCardBackgroundResource(resourceId: Int) {
        // Id 0 falls back to the cardview_dark_background colour resource as the image.
        if (resourceId == 0) {
            binding.cardBackgroundView.setImageResource(R.color.cardview_dark_background)
        } else {
            binding.cardBackgroundView.setImageResource(resourceId)
        }
    }

    /**
     * Visibility follows whether a level is given. Null also clears the image and colour filter;
     * ERROR and WARNING share the alert drawable and differ only in tint colour.
     */
    fun setActionIcon(type: MessageLevel?) {
        binding.actionIcon.run {
            visibility = if (type == null) GONE else VISIBLE
            when (type) {
                null -> {
                    setImageDrawable(null)
                    clearColorFilter()
                }
                MessageLevel.ERROR -> {
                    setImageResource(R.drawable.ic_alert_icon)
                    setTintColorRes(this, R.color.colorRed_DC1853)
                }
                MessageLevel.WARNING -> {
                    setImageResource(R.drawable.ic_alert_icon)
                    setTintColorRes(this, R.color.color_FA5E1B)
                }
            }
        }
    }

    enum class MessageLevel {
        ERROR,
        WARNING;
    }

}
