/*
 * A card button that shows a currency symbol and a description and switches between normal and
 * selected colours. init adds the inflated layout as a full-width child. Each colour setter and
 * the buttonStyle setter reapply the current style right away, so colours can change at any time.
 * applyButtonStyle changes only the inner card background and the description text colour, not the
 * symbol.
 */
package ua.dorraren.mobile.app.ui.deposit_open.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import app.logging.Logger2
import app.pager.ViewExtensions
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.pbu.R
import app.ui.binding2.DepopenCurrencySelectButtonBinding

internal class CurrencySelectButtonView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * Inflated with no parent and without attaching; init adds rootCard itself with explicit
     * layout params.
     */
    private val binding = DepopenCurrencySelectButtonBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    @Suppress("MemberVisibilityCanBePrivate")
    var colorBackgroundNormal = context.getColor(R.color.colorCorporateBlue_00205B_7)
        set(value) {
            // Repaints with the current style so the new colour shows at once; the other colour
            // setters do the same.
            field = value
            applyButtonStyle(buttonStyle)
        }
    var colorBackgroundSelected = context.getColor(R.color.colorCorporateBlue_00205B)
        set(value) {
            field = value
            applyButtonStyle(buttonStyle)
        }
    var colorTextNormal = context.getColor(R.color.colorCorporateBlue_00205B)
        set(value) {
            field = value
            applyButtonStyle(buttonStyle)
        }
    var colorTextSelected = context.getColor(R.color.White)
        set(value) {
            field = value
            applyButtonStyle(buttonStyle)
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var buttonStyle = ButtonStyle.STYLE_NORMAL
        set(value) {
            field = value
            applyButtonStyle(value)
        }

    /**
     * Visibility follows nullness. A null value hides the symbol view, while any non-null text,
     * even empty, shows it.
     */
    var currencySymbol: CharSequence?
        get() = binding.currencySymbol.text
        set(value) {
            binding.currencySymbol.text = value
            ViewExtensions.setVisibleOrGone(binding.currencySymbol, value != null)
        }

    var description: CharSequence?
        get() = binding.description.text
        set(value) {
            binding.description.text = value
            ViewExtensions.setVisibleOrGone(binding.description, value != null)
        }

    /**
     * Clears the outer card's stroke, elevation and background so only the inner card's look
     * shows, with corners rounded by dp_16.
     */
    init {
        strokeWidth = 0
        useCompatPadding = false
        elevation = 0.0F
        cardElevation = 0.0F
        radius = resources.getDimension(R.dimen.dp_16)
        setCardBackgroundColor(Color.TRANSPARENT)

        addView(
            binding.rootCard,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )

        // A property's initial value does not run its setter, so the initial style is applied
        // explicitly here after the UAH symbol default is set.
        currencySymbol = CurrencyType.UAH.iso
        applyButtonStyle(buttonStyle)
    }

    private fun applyButtonStyle(style: ButtonStyle) {
        if (binding == null) {
            Logger2.w(this.toString() + StringDecoder.decode(13993))
            return
        }
        // Example: STYLE_SELECTED paints the card with colorBackgroundSelected and the description
        // with colorTextSelected.
        when (style) {
            ButtonStyle.STYLE_NORMAL -> {
                binding.currencySelectCard.setCardBackgroundColor(colorBackgroundNormal)
                binding.description.setTextColor(colorTextNormal)
            }

            ButtonStyle.STYLE_SELECTED -> {
                binding.currencySelectCard.setCardBackgroundColor(colorBackgroundSelected)
                binding.description.setTextColor(colorTextSelected)
            }
        }
    }

    internal enum class ButtonStyle {
        STYLE_SELECTED,
        STYLE_NORMAL
    }
}
