/*
 * A flat, transparent, round-cornered MaterialCardView that hosts an inflated card-details layout
 * and fills it from XML attributes once, at construction. Most properties have no backing field:
 * their getters and setters read and write the binding's views directly, so the views hold the
 * state. The banner, pay-system and background properties at the end are the exception: they store
 * a field and forward to the matching set… method. applyStatus restyles the expiry-date block by
 * MessageLevel, setEyeState swaps the CVV text and eye icon, and the ViewPropertyAnimator fades
 * run on the top banner message and the card number.
 */
package ua.dorraren.mobile.app.utils.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import app.pager.hide
import app.pager.setTintColor
import app.pager.setVisibleOrGone
import app.pager.setVisibleOrInvisible
import app.pager.show
import status.MessageLevel
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import app.ui.binding2.CreditCardNgDetailsBinding

class CreditCardViewNGDetails(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs) {

    /**
     * Declared before init because initializers and init blocks run in source order, and init
     * needs binding. It is inflated with no parent and not attached; init adds the root itself,
     * full width and wrap-content height.
     */
    val binding: CreditCardNgDetailsBinding =
        CreditCardNgDetailsBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        strokeWidth = 0
        useCompatPadding = false
        elevation = 0f
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.dp_16)

        setCardBackgroundColor(Color.TRANSPARENT)
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // The order of these assignments matters. If XML gives both an IBAN and a PAN,
        // productNumber is set second and its setter nulls ibanNumber, so the card number is the
        // one left showing.
        context.obtainStyledAttributes(attrs, R.styleable.CreditCardView).run {
            ibanNumber = this.getString(R.styleable.CreditCardView_card_iban_number)
            productNumber = this.getString(R.styleable.CreditCardView_card_pan_number)
            holderName = this.getString(R.styleable.CreditCardView_card_holder_name_text)
            productName = this.getString(R.styleable.CreditCardView_card_sub_name_text)
            expirationDate = getString(R.styleable.CreditCardView_card_expiration_date_text)
            // getDrawable returns null when the attribute is absent, and the Drawable overload
            // then hides the delimiter. Because this runs after productName, the delimiter's final
            // state depends only on whether an icon was given.
            setPaySystemIcon(getDrawable(R.styleable.CreditCardView_card_pay_system_icon))
            setCardBackgroundDrawable(getDrawable(R.styleable.CreditCardView_card_background))
            hasWallet = getBoolean(R.styleable.CreditCardView_card_wallet_icon_visible, false)
            hasCopyPanIcon = getBoolean(R.styleable.CreditCardView_card_copy_pan_icon_visible, false)
            hasCopyIbanIcon = getBoolean(R.styleable.CreditCardView_card_copy_iban_icon_visible, false)

            // Recycling hands the TypedArray back, so every attribute read must come before this
            // call.
            recycle()
        }
    }

    enum class EyeState { OPENED, CLOSED }

    private fun setCardBackgroundDrawable(value: Drawable?) {
        with(binding) {
            backgroundView.setImageDrawable(value)
        }
    }

    /**
     * A null text hides the whole expiry layout. For DEFAULT, the background and icon tint are
     * transparent, the delimiter and description are hidden, and text colours come from
     * textStyle.colorHex. WARNING and ERROR use fixed resource colours and add start padding.
     * textStyle.text is not read here.
     */
    fun applyStatus(
        text: String?,
        level: MessageLevel,
        textStyle: TextStyle?,
    ) {
        with(binding) {
            expDateLayout.isVisible = text != null
            expDateTextView.text = text
            expDateLayout.setCardBackgroundColor(
                when (level) {
                    MessageLevel.WARNING -> context.getColor(R.color.colorYellow_D8A600)
                    MessageLevel.ERROR -> context.getColor(R.color.colorTextError2NG)
                    MessageLevel.DEFAULT -> Color.TRANSPARENT
                }
            )

            // The delimiter and description are shown only for WARNING and ERROR.
            expDateDelimiter.setVisibleOrInvisible(level != MessageLevel.DEFAULT)
            expDateDescriptionTextView.setVisibleOrInvisible(level != MessageLevel.DEFAULT)
            expDateDescriptionTextView.setText(
                when (level) {
                    MessageLevel.WARNING -> R.string.text_product_details_term_expires
                    MessageLevel.ERROR -> R.string.text_product_details_term_expired
                    // DEFAULT reuses the "expires" string, but the description is hidden for
                    // DEFAULT by the call above.
                    MessageLevel.DEFAULT -> R.string.text_product_details_term_expires
                }
            )
            expDateTextView.setTextColor(
                when (level) {
                    MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
                    MessageLevel.ERROR -> context.getColor(R.color.White)
                    // A null textStyle, a null colorHex or an unparsable value all fall back to
                    // white. For example, "#FF0000" gives red, and an unknown colour string throws
                    // IllegalArgumentException, which is caught.
                    MessageLevel.DEFAULT -> textStyle?.colorHex?.let {
                        try {
                            Color.parseColor(it)
                        } catch (t: IllegalArgumentException) {
                            Color.WHITE
                        } catch (t: IndexOutOfBoundsException) {
                            Color.WHITE
                        }
                    } ?: Color.WHITE
                }
            )

            expDateDescriptionTextView.setTextColor(
                when (level) {
                    MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
                    MessageLevel.ERROR -> context.getColor(R.color.White)
                    MessageLevel.DEFAULT -> textStyle?.colorHex?.let {
                        try {
                            Color.parseColor(it)
                        } catch (t: IllegalArgumentException) {
                            Color.WHITE
                        } catch (t: IndexOutOfBoundsException) {
                            Color.WHITE
                        }
                    } ?: Color.WHITE
                }
            )

            expDateDelimiter.setBackgroundColor(
                when (level) {
                    MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
                    MessageLevel.ERROR -> context.getColor(R.color.White)
                    MessageLevel.DEFAULT -> textStyle?.colorHex?.let {
                        try {
                            Color.parseColor(it)
                        } catch (t: IllegalArgumentException) {
                            Color.WHITE
                        } catch (t: IndexOutOfBoundsException) {
                            Color.WHITE
                        }
                    } ?: Color.WHITE
                }
            )
            expDateIcon.setTintColor(
                when (level) {
                    MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
                    MessageLevel.ERROR -> context.getColor(R.color.White)
                    MessageLevel.DEFAULT -> Color.TRANSPARENT
                }
            )

            // setPadding also zeroes the top, end and bottom padding, overwriting any padding set
            // in the layout. The offset is applied as left padding.
            with(expDateTextView) {
                val paddingStart = when (level) {
                    MessageLevel.WARNING,
                    MessageLevel.ERROR,
                    -> {
                        this@CreditCardViewNGDetails.context.resources.getDimensionPixelOffset(R.dimen.exp_date_padding_start)
                    }

                    MessageLevel.DEFAULT -> 0
                }
                setPadding(paddingStart, 0, 0, 0)
            }
        }
    }

    /**
     * Takes a colour resource id, not a colour int, because it is resolved through
     * context.getColor. Tinting keeps the container's background drawable and only recolours it.
     */
    fun setTopBannerBackgroundColor(@ColorRes color: Int) {
        ViewCompat.setBackgroundTintList(
            binding.bannerCardTopContainer,
            ColorStateList.valueOf(context.getColor(color)),
        )
    }

    fun setTopBannerIcon(@DrawableRes icon: Int) {
        with(binding) {
            // 0 means "no resource", so the image is cleared instead of being looked up.
            if (icon == 0) {
                bannerCardTopIcon.setImageDrawable(null)
            } else {
                bannerCardTopIcon.setImageResource(icon)
            }
        }
    }

    fun setTopBannerIconColor(@ColorRes color: Int) {
        binding.bannerCardTopIcon.setTintColor(context.getColor(color))
    }

    fun setTopBannerIconVisible(visible: Boolean) {
        binding.bannerCardTopIcon.setVisibleOrGone(visible)
    }

    fun setTopBannerText(value: CharSequence?) {
        binding.bannerCardTopText.text = value
    }

    fun setTopBannerTextColor(@ColorRes color: Int) {
        binding.bannerCardTopText.setTextColor(context.getColor(color))
    }

    fun setTopBannerVisible(visible: Boolean) {
        // The container is kept in layout when hidden, unlike the icon above, which is set to
        // gone.
        binding.bannerCardTopContainer.setVisibleOrInvisible(visible)
    }

    /**
     * Only colorHex is read in this file, by applyStatus for the DEFAULT level.
     */
    data class TextStyle(
        val text: String? = null,
        val colorHex: String? = null,
    )

    /**
     * Writes the same TextView that applyStatus fills, so a later applyStatus call with text
     * replaces this value.
     */
    private var expirationDate: CharSequence?
        get() = binding.expDateTextView.text
        set(value) {
            binding.expDateTextView.text = value
        }

    val cardBackgroundView: ImageView
        get() = binding.backgroundView

    val cardCopyIconView: ImageView
        get() = binding.cardCopyIconView

    val cvvIndicator: MaterialCardView
        get() = binding.cvvLayout

    /**
     * Changed only by setEyeState, so it matches the last eye state passed in, not the icon
     * currently shown.
     */
    var eyeClosed: Boolean = false
        private set

    /**
     * Each of these booleans maps to the view's visibility: false makes the view gone, and the
     * getter reads the visibility back.
     */
    var hasCopyIbanIcon: Boolean
        get() = binding.ibanCopyIconView.isVisible
        set(value) {
            binding.ibanCopyIconView.isVisible = value
        }

    var hasCopyPanIcon: Boolean
        get() = binding.cardCopyIconView.isVisible
        set(value) {
            binding.cardCopyIconView.isVisible = value
        }

    var hasWallet: Boolean
        get() = binding.walletIcon.isVisible
        set(value) {
            binding.walletIcon.isVisible = value
        }

    var holderName: CharSequence?
        get() = binding.holderNameTextView.text
        set(value) {
            binding.holderNameTextView.text = value
        }

    // An IBAN and a card number are shown one at a time: setting one clears the other.
    var ibanNumber: CharSequence?
        get() = binding.ibanNumberTextView.text
        set(value) {
            // A non-empty value clears the card number. Null or "" hides the IBAN layout and
            // leaves the card number alone. For example, setting "UA12…" shows the IBAN row and
            // nulls productNumber.
            val isEmpty = value.isNullOrEmpty()
            if (!isEmpty) productNumber = null
            with(binding) {
                ibanNumberLayout.isVisible = !isEmpty
                ibanNumberTextView.text = value
            }
        }

    var productName: CharSequence?
        get() = binding.productNameTextView.text
        set(value) {
            val isEmpty = value.isNullOrEmpty()
            with(binding) {
                // The delimiter shows only for a non-empty name that is not equal to the string
                // from StringDecoder.decode(26124). The text is set in either case.
                if (!isEmpty && value != StringDecoder.decode(26124)) {
                    productNameDelimiter.show()
                } else {
                    productNameDelimiter.hide()
                }

                productNameTextView.text = value
            }
        }

    var productNumber: CharSequence?
        get() = binding.cardNumberTextView.text
        set(value) {
            val isEmpty = value.isNullOrEmpty()
            // Nulling ibanNumber does not loop back, because that setter only clears productNumber
            // for a non-empty value. It does hide the IBAN layout.
            if (!isEmpty) ibanNumber = null
            binding.cardNumberTextView.text = value
        }

    fun setCardBackgroundResource(@DrawableRes drawable: Int) {
        binding.backgroundView.setImageResource(drawable)
    }

    fun setEyeState(value: CharSequence?, eye: EyeState) {
        with(binding) {
            cvvTextView.text = value
            // eyeClosed is updated here so callers can read the current state and toggle it.
            eyeClosed = eye == EyeState.CLOSED
            cvvEyeIcon.setImageResource(
                when (eye) {
                    EyeState.OPENED -> R.drawable.ic_eye_open_22
                    EyeState.CLOSED -> R.drawable.ic_eye_closed_22
                }
            )
        }
    }

    /**
     * Alpha is reset to 0 first so the fade always starts from invisible, even if the view was
     * already showing. The listener replaces any listener previously set on this view's animator.
     */
    fun fadeIn(onEnd: ((Animator) -> Unit)?) {
        binding.bannerCardTopMessage.apply {
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(MAX_ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd?.invoke(animation)
                    }
                })
        }
    }

    /**
     * A value of 0 clears the icon and hides the delimiter. With an icon and an empty name, the
     * method returns and leaves the delimiter as it is. A name not equal to
     * StringDecoder.decode(26121) shows the delimiter, and a matching name falls through to hide
     * it.
     */
    fun setPaySystemIcon(@DrawableRes icon: Int) {
        if (icon == 0) {
            binding.paymentSystemIconView.setImageDrawable(null)
        } else {
            binding.paymentSystemIconView.setImageResource(icon)

            if (productName.isNullOrEmpty()) return

            if (productName?.equals(StringDecoder.decode(26121)) == false) {
                binding.productNameDelimiter.show()
                return
            }
        }
        binding.productNameDelimiter.hide()
    }

    /**
     * Here the delimiter follows only the presence of the icon, whatever productName holds.
     */
    fun setPaySystemIcon(icon: Drawable?) {
        with(binding) {
            paymentSystemIconView.setImageDrawable(icon)
            if (icon == null) productNameDelimiter.hide()
            else productNameDelimiter.show()
        }
    }

    /**
     * The number fades out over 250 ms, is replaced, then fades back in over 250 ms. Clearing the
     * listener before the fade-in matters: the view's animator keeps its listener, so without that
     * step the end of the fade-in would run this callback again and start another fade. Setting
     * productNumber here also clears a non-empty IBAN at the midpoint.
     */
    fun setProductNumberAnimated(value: CharSequence?) {
        with(binding.cardNumberTextView) {
            alpha = 1f

            animate()
                .alpha(0f)
                .setDuration(MAX_ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        productNumber = value
                        animate()
                            .alpha(1f)
                            .setDuration(MAX_ANIMATION_DURATION)
                            .setListener(null)
                    }
                })
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Applied to each single fade, so setProductNumberAnimated takes about 500 ms in all.
         */
        private const val MAX_ANIMATION_DURATION = 250L
    }

    // The setters above in the property form the card binders use (details.topBannerText = ..., ...).

    var topBannerVisible: Boolean = false
        /**
         * JvmName is needed because the generated setter would have the same JVM signature as the
         * setTopBannerVisible function above. The getter returns the stored field, so a direct
         * call to the function is not reflected in it.
         */
        @JvmName("topBannerVisibleProperty") set(value) { field = value; setTopBannerVisible(value) }

    var topBannerBackgroundColor: Int = 0
        @JvmName("topBannerBackgroundColorProperty") set(value) { field = value; setTopBannerBackgroundColor(value) }

    var topBannerIcon: Int = 0
        @JvmName("topBannerIconProperty") set(value) { field = value; setTopBannerIcon(value) }

    var topBannerIconColor: Int = 0
        @JvmName("topBannerIconColorProperty") set(value) { field = value; setTopBannerIconColor(value) }

    var topBannerTextColor: Int = 0
        @JvmName("topBannerTextColorProperty") set(value) { field = value; setTopBannerTextColor(value) }

    var topBannerText: CharSequence? = null
        @JvmName("topBannerTextProperty") set(value) { field = value; setTopBannerText(value) }

    /** A drawable resource; null hides the payment-system icon. */
    var paySystemIcon: Int? = null
        /**
         * The cast picks the Drawable overload for null, which clears the icon and hides the
         * delimiter. A non-null id goes to the Int overload, where 0 also clears it.
         */
        @JvmName("paySystemIconProperty") set(value) {
            field = value
            if (value == null) setPaySystemIcon(null as Drawable?) else setPaySystemIcon(value)
        }

    /**
     * Like the banner properties, this stores the field and then forwards to
     * setCardBackgroundResource; the getter does not read the image view.
     */
    var cardBackgroundResource: Int = 0
        @JvmName("cardBackgroundResourceProperty") set(value) { field = value; setCardBackgroundResource(value) }
}
