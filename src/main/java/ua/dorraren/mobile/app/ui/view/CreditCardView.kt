/*
 * Renders a payment card as a flat, rounded MaterialCardView whose content is an inflated
 * CreditCardBinding layout added as its only child. Properties read and write the bound views
 * directly, so the views hold all state. Card number and IBAN are mutually exclusive: writing a
 * non-empty value to either clears the other. The init block copies XML attributes into locals,
 * recycles them, then applies them through the same setters used at runtime, while applyStatus
 * restyles the expiry/status badge for a MessageLevel.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.ui.binding.CreditCardBinding
import com.google.android.material.card.MaterialCardView
import status.MessageLevel
import ua.dorraren.mobile.app.pbu.R
import app.pager.StyleableAttrs
import app.pager.setTintColor

@Suppress("MemberVisibilityCanBePrivate", "unused")
class CreditCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    /**
     * Inflated with no parent and not attached; init adds its root to this card.
     */
    val binding: CreditCardBinding = CreditCardBinding.inflate(LayoutInflater.from(context), null, false)
    val cardBackgroundView: ImageView get() = binding.backgroundView

    var hasWallet: Boolean
        get() = binding.walletIcon.isVisible
        set(value) {
            binding.walletIcon.isVisible = value
        }

    var hasNfcWireless: Boolean
        get() = binding.nfcIcon.isVisible
        set(value) {
            binding.nfcIcon.isVisible = value
        }

    var hasExtraCards: Boolean
        get() = binding.shadowBackgroundView.isVisible
        set(value) {
            binding.shadowBackgroundView.isVisible = value
        }

    var hasCopyPanIcon: Boolean
        get() = binding.cardCopyIconView.isVisible
        set(value) {
            binding.cardCopyIconView.isVisible = value
        }

    var hasCopyIbanIcon: Boolean
        get() = binding.ibanCopyIconView.isVisible
        set(value) {
            binding.ibanCopyIconView.isVisible = value
        }

    var productName: CharSequence?
        get() = binding.productNameTextView.text
        set(value) {
            binding.productNameTextView.text = value
        }

    var productNumber: CharSequence?
        get() = binding.cardNumberTextView.text
        set(value) {
            // A non-empty number blanks the IBAN; the nested setter receives null, so it does not
            // clear this value back and the calls stop there.
            if (!value.isNullOrEmpty()) ibanNumber = null
            binding.cardNumberTextView.text = value
        }

    var ibanNumber: CharSequence?
        get() = binding.ibanNumberTextView.text
        set(value) {
            if (!value.isNullOrEmpty()) productNumber = null
            // Unlike the card number, the IBAN row hides itself when the value is null or empty.
            binding.ibanNumberLayout.isVisible = !value.isNullOrEmpty()
            binding.ibanNumberTextView.text = value
        }

    /**
     * Only init writes this; it changes the text but not the visibility of expDateLayout, which
     * applyStatus controls.
     */
    private var expirationDate: CharSequence?
        get() = binding.expDateTextView.text
        set(value) {
            binding.expDateTextView.text = value
        }

    var holderName: CharSequence?
        get() = binding.holderNameTextView.text
        set(value) {
            binding.holderNameTextView.text = value
        }

    fun setStateIcon(@DrawableRes resId: Int) {
        binding.cardStateIcon.apply {
            // Inside apply, isVisible is the icon's own, so the backdrop copies the icon's new
            // visibility; DEFAULT_FLAG (0, never a valid resource id) hides both and clears the
            // image.
            isVisible = resId != DEFAULT_FLAG
            binding.cardStateBackground.isVisible = isVisible
            if (resId != DEFAULT_FLAG) {
                setImageResource(resId)
            } else {
                setImageDrawable(null)
            }
        }
    }

    fun setStateIcon(drawable: Drawable?) {
        binding.cardStateIcon.run {
            setImageDrawable(drawable)
            // A null drawable hides both the icon and its backdrop.
            isVisible = drawable != null
            binding.cardStateBackground.isVisible = isVisible
        }
    }

    fun setCardBackgroundDrawable(drawable: Drawable?) {
        binding.backgroundView.setImageDrawable(drawable)
    }

    fun setCardBackgroundResource(@DrawableRes resId: Int) {
        binding.backgroundView.setImageResource(resId)
    }

    fun setProductNumberAnimated(text: CharSequence?) {
        binding.cardNumberTextView.apply {
            // Resetting alpha makes each call start fully opaque; the fade-out lasts 250 ms, then
            // the listener swaps the text and fades back in for another 250 ms.
            alpha = 1f
            animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(ProductNumberFadeListener(this@CreditCardView, text, this))
        }
    }

    fun setPaySystemIcon(@DrawableRes resId: Int) {
        // Zero clears the image but, unlike setStateIcon, leaves the view visible.
        if (resId != DEFAULT_FLAG) {
            binding.paymentSystemIconView.setImageResource(resId)
        } else {
            binding.paymentSystemIconView.setImageDrawable(null)
        }
    }

    fun setPaySystemIcon(drawable: Drawable?) {
        binding.paymentSystemIconView.setImageDrawable(drawable)
    }

    fun applyStatus(text: String?, level: MessageLevel) {
        // A null text hides the whole badge, though the styling below is still applied.
        binding.expDateLayout.isVisible = text != null
        binding.expDateTextView.text = text

        val background = when (level) {
            MessageLevel.DEFAULT -> Color.TRANSPARENT
            MessageLevel.WARNING -> context.getColor(R.color.color_F8DDD1)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_F8D1DD)
        }
        binding.expDateLayout.setCardBackgroundColor(background)

        val textColor = when (level) {
            MessageLevel.DEFAULT -> Color.WHITE
            MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_DC1853)
        }
        binding.expDateTextView.setTextColor(textColor)

        val tintColor = when (level) {
            MessageLevel.DEFAULT -> Color.TRANSPARENT
            MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_DC1853)
        }
        binding.expDateIcon.setTintColor(tintColor)

        // Only WARNING and ERROR get start padding; setPadding also zeroes top, right and bottom
        // padding on every call.
        val padding = when (level) {
            MessageLevel.DEFAULT -> 0
            MessageLevel.WARNING, MessageLevel.ERROR -> context.resources.getDimensionPixelOffset(R.dimen.exp_date_padding_start)
        }
        binding.expDateTextView.setPadding(padding, 0, 0, 0)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // Stroke, elevation and compat padding are removed and the background made transparent, so
        // the card contributes only its corner radius and the bound views supply the visuals.
        strokeWidth = 0
        useCompatPadding = false
        elevation = 0f
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dp_16)
        setCardBackgroundColor(Color.TRANSPARENT)

        addView(binding.rootView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        // Every value is copied out before recycle(), so the TypedArray is not read after it is
        // returned.
        val styleable = context.obtainStyledAttributes(attrs, StyleableAttrs.cardAttrs)

        // Indices into the card's styleable attribute array
        val ibanNumberAttr = styleable.getString(7)
        val productNumberAttr = styleable.getString(8)
        val holderNameAttr = styleable.getString(6)
        val productNameAttr = styleable.getString(11)
        val expDateAttr = styleable.getString(0)

        val stateIconAttr = styleable.getDrawable(12)
        val paySystemIconAttr = styleable.getDrawable(10)
        val bgDrawableAttr = styleable.getDrawable(9)

        val walletShown = styleable.getBoolean(5, false)
        val cardsShown = styleable.getBoolean(3, false)
        val nfcShown = styleable.getBoolean(4, false)
        val cardCopyShown = styleable.getBoolean(2, false)
        val ibanCopyShown = styleable.getBoolean(1, false)

        styleable.recycle()

        // IBAN is applied before the card number, so when XML sets both non-empty the number wins:
        // ibanNumber = "A", then productNumber = "B" clears the IBAN and hides its row.
        ibanNumber = ibanNumberAttr
        productNumber = productNumberAttr
        holderName = holderNameAttr
        productName = productNameAttr
        expirationDate = expDateAttr
        // Missing drawable attributes come back null, which hides the state icon and clears the
        // pay-system and background images.
        setStateIcon(stateIconAttr)
        setPaySystemIcon(paySystemIconAttr)
        setCardBackgroundDrawable(bgDrawableAttr)

        hasWallet = walletShown
        hasExtraCards = cardsShown
        hasNfcWireless = nfcShown
        hasCopyPanIcon = cardCopyShown
        hasCopyIbanIcon = ibanCopyShown
    }
}
