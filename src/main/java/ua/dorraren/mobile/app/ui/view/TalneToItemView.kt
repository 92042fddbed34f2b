/*
 * Shows one row inside a card, switching between an instrument layout (title, amount, number and
 * pay-system logo) and an empty layout (one empty title with its own logo). The constructor
 * inflates the binding, attaches its root, then reads styled attributes by index to fill the
 * texts, icons, chevron and error state, and finally calls applyStyle. Both icons stay in fields
 * at all times, but the shared logo view shows only the one that matches the current style. The
 * card's stroke colour shows the error state, and click listeners are attached to the card.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TalneToItemBinding
import app.pager.StyleableAttrs
import app.pager.applyTextColorRes
import app.pager.setVisibleOrGone as visibleOrGone
import res.AppUiUtils
import ua.dorraren.mobile.app.pbu.R
import app.ui.util.AndroidUtils

class TalneToItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Changed only through applyStyle; the icon setters read it to decide whether the logo view
     * updates now or waits for the next style change.
     */
    var style = ItemStyle.STYLE_INSTRUMENT
        private set

    /**
     * Stored even while the empty style is active, so applyStyle can show it later; in the
     * instrument style it goes to the logo at once.
     */
    var paySystemIcon: Drawable? = null
        set(drawable) {
            field = drawable
            if (style == ItemStyle.STYLE_INSTRUMENT) {
                binding.logoView.setImageDrawable(drawable)
            }
        }

    var emptyStateIcon: Drawable? = null
        set(drawable) {
            field = drawable
            if (style == ItemStyle.STYLE_EMPTY) {
                binding.logoView.setImageDrawable(drawable)
            }
        }

    /**
     * Inflated without a parent and added in init; it is declared before init, so it already
     * exists when init and the setters it calls run.
     */
    private val binding =
        TalneToItemBinding.inflate(LayoutInflater.from(context), null, false)

    enum class ItemStyle {
        STYLE_INSTRUMENT,
        STYLE_EMPTY
    }

    init {
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Order matters here: the icon setters run while style is still STYLE_INSTRUMENT, so the
        // empty-state icon is only stored and applyStyle later shows the right one.
        context.obtainStyledAttributes(attrs, StyleableAttrs.pciAttrs).run {
            // Without the attribute the content keeps a minimum height of 68 dp, converted to
            // pixels.
            binding.contentLayout.minHeight =
                getDimensionPixelSize(
                    5,
                    AndroidUtils.dpToPx(68)
                )

            titleText = getText(8)
            emptyText = getText(3)
            amountText = getText(0)
            numberText = getText(6)
            // A missing resource gives DEFAULT_VALUE 0, which the icon setters treat as no icon
            // and skip.
            setPaySystemIcon(getResourceId(7, DEFAULT_VALUE))
            setEmptyStateIcon(getResourceId(2, DEFAULT_VALUE))
            setChevronVisibility(getInt(1, GONE))
            // Only 0 selects STYLE_EMPTY; the default 1 keeps the current style, so an absent
            // attribute leaves the row as STYLE_INSTRUMENT.
            val itemStyle = when (getInt(9, 1)) {
                0 -> ItemStyle.STYLE_EMPTY
                else -> style
            }

            applyStyle(itemStyle, getText(3))

            setErrorState(getBoolean(4, false))
            // Must come last: the TypedArray is released here and cannot be read afterwards.
            recycle()
        }
    }

    private fun setChevronVisibility(visibility: Int) {
        binding.chevronView.visibility = visibility
    }

    private fun setErrorStatus(isError: Boolean) {
        setBoxColorRes(
            if (isError) R.color.colorChooserErrorText else R.color.colorChooserStroke
        )
    }

    fun setErrorState(value: Boolean) {
        setErrorStatus(value)
    }

    /**
     * Hides the views of the other style with GONE so they take no space, swaps the logo to the
     * icon of the new style, and sets the empty text only when one is given. Returns Unit when the
     * text was applied and null when it was null, in which case the current empty text stays.
     */
    fun applyStyle(itemStyle: ItemStyle, emptyText: CharSequence?): Unit? {
        style = itemStyle
        binding.titleView.visibleOrGone(style == ItemStyle.STYLE_INSTRUMENT)
        binding.amountView.visibleOrGone(style == ItemStyle.STYLE_INSTRUMENT)
        binding.numberView.visibleOrGone(style == ItemStyle.STYLE_INSTRUMENT)
        binding.titleEmptyView.visibleOrGone(style == ItemStyle.STYLE_EMPTY)

        when (style) {
            ItemStyle.STYLE_INSTRUMENT -> {
                binding.logoView.setImageDrawable(paySystemIcon)
            }
            ItemStyle.STYLE_EMPTY -> {
                binding.logoView.setImageDrawable(emptyStateIcon)
            }
        }
        return emptyText?.let { binding.titleEmptyView.text = it }
    }

    private fun setChevronColor(value: Int?) {
        setChevronImageTintColor(value)
    }

    private fun setChevronImageTintColor(color: Int?) {
        // A null colour clears the tint instead of applying one.
        binding.chevronView.imageTintList =
            if (color == null) null else ColorStateList.valueOf(color)
    }

    var boxColor: Int
        get() = binding.cardLayout.strokeColor
        set(value) {
            binding.cardLayout.setStrokeColor(value)
        }

    /**
     * Resolves the resource to a colour first; the boxColor getter then reads that colour back
     * from the card.
     */
    fun setBoxColorRes(colorRes: Int) {
        binding.cardLayout.setStrokeColor(context.getColor(colorRes))
    }

    var numberText: CharSequence?
        get() = binding.numberView.text
        set(value) {
            binding.numberView.text = value
        }

    var amountText: CharSequence?
        get() = binding.amountView.text
        set(value) {
            binding.amountView.text = value
        }

    var emptyText: CharSequence?
        get() = binding.titleEmptyView.text
        set(value) {
            binding.titleEmptyView.text = value
        }

    var titleText: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    fun setTitleEmptyText(text: CharSequence?) {
        binding.titleEmptyView.text = text
    }

    /**
     * Only a null text hides the title; the style is not changed, so a later applyStyle in the
     * instrument style shows it again.
     */
    fun setTitleTextOrGone(text: CharSequence?) {
        binding.titleView.text = text
        binding.titleView.visibleOrGone(text != null)
    }

    fun setAmountTextColorRes(colorRes: Int) {
        binding.amountView.applyTextColorRes(colorRes)
    }

    fun setEmptyStateIcon(resourceId: Int) {
        if (0 == resourceId) return
        val icon = AppUiUtils.getDrawableResource(context, resourceId)
        // the setter shows the icon only in the empty style
        emptyStateIcon = icon
    }

    fun setPaySystemIcon(resourceId: Int) {
        if (0 == resourceId) return
        val icon = AppUiUtils.getDrawableResource(context, resourceId)
        // the setter shows the icon only in the instrument style
        paySystemIcon = icon
    }

    fun setChevronVisible(isVisible: Boolean) {
        val chevronView = binding.chevronView
        chevronView.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Inside run the calls target the card layout, so the listener and clickability belong to the
     * card. The chevron shows exactly when a listener is set, replacing any visibility read from
     * attributes, and the card background is set to white on every call.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.cardLayout.run {
            setCardBackgroundColor(Color.WHITE)
            setOnClickListener(listener)
            isClickable = listener != null
            isFocusable = listener != null
            setChevronVisible(listener != null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
