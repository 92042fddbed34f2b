/*
 * Builds a bar of four buttons, each made of a material card holding an icon and a title. Every
 * button's look, title, visibility and enabled state is set from styled XML attributes during
 * construction. A debounced click on a card is reported to the current listener with that button's
 * index: 0, 1, 2 or 4. Index lookups in getCard, getIconView and getTextView let setButtonVisible
 * and setButtonEnabled change all parts of one button together, and disabled buttons are faded.
 * The listener lives in the listener field, which onClickListener reads and writes, so it can be
 * set at any time after construction.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.pager.StyleableAttrs
import app.pager.setDebouncedClickListener
import app.ui.binding.QuadButtonsBarNgBinding
import com.google.android.material.card.MaterialCardView

class QuadButtonsBarNG @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: QuadButtonsBarNgBinding = QuadButtonsBarNgBinding.inflate(LayoutInflater.from(context), null, false)

    interface ButtonClickListener {
        fun onButtonClick(index: Int)
    }

    init {
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Attributes come in one group per button. The icon image and tints, including the
        // background tint, go on the icon view and change only when the attribute is present. The
        // title is always assigned, so an absent title gives null. Visibility and enabled state
        // default to true. The array is recycled once all reads are done.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.qbbnAttrs, 0, 0)

        if (a.hasValue(2)) binding.buttonIcon1
            .setImageResource(a.getResourceId(2, 0))

        if (a.hasValue(3)) binding.buttonIcon1
            .imageTintList = a.getColorStateList(3)

        if (a.hasValue(0)) binding.buttonIcon1
            .backgroundTintList = a.getColorStateList(0)

        getTextView(0).text = a.getString(4)

        setButtonVisible(0, a.getBoolean(5, true))
        setButtonEnabled(0, a.getBoolean(1, true))

        if (a.hasValue(8)) binding.buttonIcon2
            .setImageResource(a.getResourceId(8, 0))

        if (a.hasValue(9)) binding.buttonIcon2
            .imageTintList = a.getColorStateList(9)

        if (a.hasValue(6)) binding.buttonIcon2
            .backgroundTintList = a.getColorStateList(6)

        getTextView(1).text = a.getString(10)

        setButtonVisible(1, a.getBoolean(11, true))
        setButtonEnabled(1, a.getBoolean(7, true))

        if (a.hasValue(14)) binding.buttonIcon3
            .setImageResource(a.getResourceId(14, 0))

        if (a.hasValue(15)) binding.buttonIcon3
            .imageTintList = a.getColorStateList(15)

        if (a.hasValue(12)) binding.buttonIcon3
            .backgroundTintList = a.getColorStateList(12)

        getTextView(2).text = a.getString(16)

        setButtonVisible(2, a.getBoolean(17, true))
        setButtonEnabled(2, a.getBoolean(13, true))

        if (a.hasValue(20)) binding.buttonIcon4
            .setImageResource(a.getResourceId(20, 0))

        if (a.hasValue(21)) binding.buttonIcon4
            .imageTintList = a.getColorStateList(21)

        if (a.hasValue(18)) binding.buttonIcon4
            .backgroundTintList =
            a.getColorStateList(18)

        getTextView(4).text = a.getString(22)

        setButtonVisible(4, a.getBoolean(23, true))
        setButtonEnabled(4, a.getBoolean(19, true))

        a.recycle()

        // The click target is the card, not the icon. The ?. call skips dispatch when no listener
        // is set at click time.
        binding.button1Card.setDebouncedClickListener {
            onClickListener?.onButtonClick(0)
        }

        binding.button2Card.setDebouncedClickListener {
            onClickListener?.onButtonClick(1)
        }

        binding.button3Card.setDebouncedClickListener {
            onClickListener?.onButtonClick(2)
        }

        binding.button4Card.setDebouncedClickListener {
            // The fourth card reports 4, the same index getCard maps back to it, so a listener can
            // pass the received index straight to the other lookups.
            onClickListener?.onButtonClick(4)
        }
    }

    /**
     * Any index other than 1, 2 or 4 resolves to the first card, so 3 or -1 returns the first
     * button.
     */
    fun getCard(index: Int): MaterialCardView = when (index) {
        1 -> binding.button2Card
        2 -> binding.button3Card
        4 -> binding.button4Card
        else -> binding.button1Card
    }

    fun getIconView(index: Int): ImageView = when (index) {
        1 -> binding.buttonIcon2
        2 -> binding.buttonIcon3
        4 -> binding.buttonIcon4
        else -> binding.buttonIcon1
    }

    fun getTextView(index: Int): TextView = when (index) {
        1 -> binding.buttonTitle2
        2 -> binding.buttonTitle3
        4 -> binding.buttonTitle4
        else -> binding.buttonTitle1
    }

    /**
     * Disabling the card stops it from handling clicks. The title is disabled too, and both title
     * and icon are faded: alpha is 1.0 when enabled and 0.5 when disabled. The icon's own enabled
     * flag is left as it was.
     */
    fun setButtonEnabled(index: Int, enabled: Boolean) {
        getCard(index).isEnabled = enabled
        getTextView(index).isEnabled = enabled

        val alphaValue = if (enabled) 1.0 else 0.5

        getTextView(index).alpha = alphaValue.toFloat()
        getIconView(index).alpha = alphaValue.toFloat()
    }

    /**
     * Hiding sets GONE on the card and the title, so a hidden button's space collapses in the
     * layout.
     */
    fun setButtonVisible(index: Int, visible: Boolean) {
        getCard(index).isVisible = visible
        getTextView(index).isVisible = visible
    }

    /**
     * The property only forwards to the listener field. A Java caller that assigns the field and a
     * Kotlin caller that uses this property therefore change the same listener.
     */
    var onClickListener: ButtonClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    @JvmField
    var listener: ButtonClickListener? = null
}
