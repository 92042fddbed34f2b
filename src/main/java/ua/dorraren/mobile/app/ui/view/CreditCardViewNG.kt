/*
 * Renders a payment card as a rounded, flat MaterialCardView whose content is an inflated binding
 * layout. In init, XML attributes set the holder name, product name, number or IBAN, expiry, icons
 * and badge flags; the public properties and setters later rewrite the same views. The card number
 * and the IBAN clear each other, so after a non-empty assignment only one of them holds text. The
 * expiry text view is shared: expirationDate writes plain text into it, while updateStatus writes
 * status text and restyles its row, colour, icon tint and padding. Number changes can be animated
 * as a fade-out then fade-in driven by ProductNumberAnimationListener.
 */
package ua.dorraren.mobile.app.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.pager.StyleableAttrs
import app.pager.setTintColor
import app.ui.binding.CreditCardNgBinding
import status.MessageLevel
import com.google.android.material.card.MaterialCardView
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

class CreditCardViewNG @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    companion object {
        /**
         * Zero, reused for stroke width, elevations and the unused padding edges in updateStatus.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated without a parent and attached in init. It must stay declared above the init block,
     * because Kotlin runs property initializers and init blocks in declaration order and init
     * reads it.
     */
    val binding = CreditCardNgBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Value holder for a status text and a colour string; updateStatus reads only color, and only
     * for the default level.
     */
    class StatusStyle(val text: String?, val color: String?) {
        constructor() : this(null, null)

        // Builds a readable form from two decoded literals placed around text and color, closed by
        // ')'.
        override fun toString(): String = StringBuilder(StringDecoder.decode(36740)).append(text).append(StringDecoder.decode(36741))
            .append(color).append(')').toString()

        // Equality is by value: two styles match when both text and color are equal, nulls
        // included.
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is StatusStyle) return false

            if(text != other.text) return false
            return color == other.color
        }

        // Combines the same two fields as equals, counting null as 0, so equal styles hash alike.
        override fun hashCode(): Int = (text?.hashCode() ?: 0) * 31 + (color?.hashCode() ?: 0)
    }

    /**
     * Shows the status text on the card, colored by [level]. For the default level
     * the text color is taken from [style], falling back to white.
     */
    fun updateStatus(status: String?, level: MessageLevel, style: StatusStyle?) {
        // A null status hides the whole status row; an empty string keeps the row visible with no
        // text.
        binding.expDateLayout.isVisible = status != null
        val expDateView = binding.expDateTextView
        expDateView.text = status
        // Background per level: none for DEFAULT, light tinted fills for WARNING and ERROR.
        val statusBg : Int = when(level) {
            MessageLevel.DEFAULT -> Color.TRANSPARENT
            MessageLevel.WARNING -> context.getColor(R.color.color_F8DDD1)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_F8D1DD)
        }
        binding.expDateLayout.setCardBackgroundColor(statusBg)
        val statusColor : Int = when(level) {
            // Example: a style color of "#FF00FF" parses to magenta. A null style, a null color or
            // a string Color.parseColor rejects all end up as white.
            MessageLevel.DEFAULT -> style?.color?.let { color ->
                try {
                    Color.parseColor(color)
                } catch(e: IllegalArgumentException) {
                    Color.WHITE
                } catch(e: IndexOutOfBoundsException) {
                    Color.WHITE
                }
            } ?: Color.WHITE
            MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_DC1853)
        }
        expDateView.setTextColor(statusColor)
        // For DEFAULT, transparent is passed to the icon tint; the other levels reuse their text
        // colour so icon and text match.
        val iconTintColor : Int = when(level) {
            MessageLevel.DEFAULT -> Color.TRANSPARENT
            MessageLevel.WARNING -> context.getColor(R.color.color_FA5E1B)
            MessageLevel.ERROR -> context.getColor(R.color.colorRed_DC1853)
        }
        binding.expDateIcon.setTintColor(iconTintColor)
        // The text is indented only when a tinted background is drawn. DEFAULT sets zero start
        // padding, which also undoes the indent left by an earlier warning.
        val paddingStart : Int = when(level) {
            MessageLevel.DEFAULT -> DEFAULT_VALUE
            MessageLevel.WARNING, MessageLevel.ERROR -> context.resources.getDimensionPixelOffset(R.dimen.exp_date_padding_start)
        }
        // The remaining padding edges are reset to zero on every call.
        expDateView.setPadding(paddingStart, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
    }

    /**
     * animates given number to set it after the animation.
     */
    fun setProductNumberAnimated(value: CharSequence?) {
        val view = binding.cardNumberTextView
        // Starting from full opacity makes the fade visible even if the view was faded before. The
        // new value is applied only by the listener, once the 250 ms fade-out ends.
        view.alpha = 1.0f
        view.animate().alpha(0.0f).setDuration(250).setListener(ProductNumberAnimationListener(this, value, view))
    }

    /**
     * Second half of the animated number change: holds the target text and view until the fade-out
     * finishes.
     */
    class ProductNumberAnimationListener(
            private val creditCardView: CreditCardViewNG,
            private val value: CharSequence?,
            private val view: AppCompatTextView
    ) : AnimatorListenerAdapter() {

        private val duration : Long = 250
        /**
         * Assigning through productNumber rather than the text view keeps the rule that a
         * non-empty number clears the IBAN.
         */
        override fun onAnimationEnd(animation: Animator) {
            creditCardView.productNumber = value
            // The view's animator keeps its listener between animations, so clearing it here stops
            // this callback from running again when the fade-in ends.
            view.animate().alpha(1.0f).setDuration(duration).setListener(null)
        }
    }

    var holderName: CharSequence?
        get() = binding.holderNameTextView.text
        set(name) {
            binding.holderNameTextView.text = name
        }

    // Only one of the IBAN and the card number is shown at a time
    var ibanNumber: CharSequence?
        get() = binding.ibanNumberTextView.text
        set(iban) {
            // Clearing productNumber with null does not call back into this setter, because only
            // non-empty values clear the other field, so the pair cannot recurse.
            if(!iban.isNullOrEmpty()) productNumber = null
            // The IBAN row is shown only when there is text; a null or empty IBAN hides it.
            binding.ibanNumberLayout.isVisible = !iban.isNullOrEmpty()
            binding.ibanNumberTextView.text = iban
        }

    var productNumber: CharSequence?
        get() = binding.cardNumberTextView.text
        set(number) {
            // Mirrors ibanNumber: a non-empty number hides and empties the IBAN row. The number
            // view itself is never hidden here.
            if(!number.isNullOrEmpty()) ibanNumber = null
            binding.cardNumberTextView.text = number
        }

    /**
     * Private and written only from init. It fills the same text view that updateStatus uses, so a
     * later status call replaces this text.
     */
    private var expirationDate: CharSequence?
        set(date) {
            binding.expDateTextView.text = date
        }
        get() = binding.expDateTextView.text

    var productName: CharSequence?
        set(name) {
            binding.productNameTextView.text = name
        }

        get() = binding.productNameTextView.text

    init {
        // Removes the card's stroke, padding and shadows so only the inflated layout and its
        // background image are drawn, with corners from the dp_16 dimension.
        strokeWidth = DEFAULT_VALUE
        useCompatPadding = false
        elevation = DEFAULT_VALUE.toFloat()
        cardElevation = DEFAULT_VALUE.toFloat()
        radius = resources.getDimension(R.dimen.dp_16)
        setCardBackgroundColor(Color.TRANSPARENT)

        addView(binding.rootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        // All attribute reads below must happen before recycle.
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.cardAttrs)

        // Order matters: the IBAN is set before the number, so when both attributes are given, the
        // non-empty number clears the IBAN and wins.
        ibanNumber = ta.getString(7)
        productNumber = ta.getString(8)
        holderName = ta.getString(6)
        productName = ta.getString(11)
        expirationDate = ta.getString(0)
        // A missing drawable attribute yields null, which hides the state icon and its backdrop
        // and leaves the other images empty.
        setStateIcon(ta.getDrawable(12))
        setPaySystemIcon(ta.getDrawable(10))
        setCardBackgroundDrawable(ta.getDrawable(9))
        // Every badge flag defaults to false, so badges stay hidden unless the XML turns them on.
        binding.walletIcon.isVisible = ta.getBoolean(5, false)
        binding.shadowBackgroundView.isVisible = ta.getBoolean(3, false)
        binding.nfcIcon.isVisible = ta.getBoolean(4, false)
        binding.cardCopyIconView.isVisible = ta.getBoolean(2, false)
        binding.ibanCopyIconView.isVisible = ta.getBoolean(1, false)

        ta.recycle()
    }

    /**
     * The icon and its backdrop are shown together, and only for a non-null drawable.
     */
    fun setStateIcon(drawable: Drawable?) {
        binding.cardStateIcon.setImageDrawable(drawable)
        binding.cardStateIcon.isVisible = drawable != null
        binding.cardStateBackground.isGone = drawable == null
    }

    /**
     * Resource id 0 means no icon: both views are hidden and the image is cleared. Any other id
     * shows both views.
     */
    fun setStateIcon(@DrawableRes drawableRes: Int) {
        if(drawableRes == 0) {
            binding.cardStateIcon.isGone = true
            binding.cardStateBackground.isGone = true
            binding.cardStateIcon.setImageDrawable(null)
        } else {
            binding.cardStateIcon.isVisible = true
            binding.cardStateBackground.isVisible = true
            binding.cardStateIcon.setImageResource(drawableRes)
        }
    }

    fun setPaySystemIcon(drawable: Drawable?) {
        binding.paymentSystemIconView.setImageDrawable(drawable)
    }

    /**
     * An id of 0 clears the image instead of being passed to setImageResource.
     */
    fun setPaySystemIcon(@DrawableRes drawableRes: Int) {
        if(drawableRes == 0) {
            binding.paymentSystemIconView.setImageDrawable(null)
        } else {
            binding.paymentSystemIconView.setImageResource(drawableRes)
        }
    }

    /**
     * Replaces the image that init set from the XML background attribute.
     */
    fun setCardBackgroundResource(@DrawableRes drawableRes: Int) {
        binding.backgroundView.setImageResource(drawableRes)
    }

    private fun setCardBackgroundDrawable(drawable: Drawable?) {
        binding.backgroundView.setImageDrawable(drawable)
    }

    /**
     * Gives callers direct access to the background ImageView.
     */
    fun getCardBackgroundView(): ImageView = binding.backgroundView

    /**
     * Each flag property below reads and writes the visibility of one badge view, so the view
     * state is its only storage.
     */
    var hasWallet: Boolean
        get() = binding.walletIcon.isVisible
        set(boo) {
            binding.walletIcon.isVisible = boo
        }

    var hasNfcWireless: Boolean
        get() = binding.nfcIcon.isVisible
        set(boo) {
            binding.nfcIcon.isVisible = boo
        }

    /**
     * Extra cards are shown through the shadow background view.
     */
    var hasExtraCards: Boolean
        get() = binding.shadowBackgroundView.isVisible
        set(boo) {
            binding.shadowBackgroundView.isVisible = boo
        }

    var hasCopyPanIcon: Boolean
        get() = binding.cardCopyIconView.isVisible
        set(boo) {
            binding.cardCopyIconView.isVisible = boo
        }

    var hasCopyIbanIcon: Boolean
        get() = binding.ibanCopyIconView.isVisible
        set(boo) {
            binding.ibanCopyIconView.isVisible = boo
        }
}
