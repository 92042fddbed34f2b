/*
 * Builds a bar of four floating action buttons, each with a title, and sets every button's icon,
 * icon tint, background tint, title, visibility and enabled state from styled XML attributes
 * during construction. Buttons are addressed by index through getFab and getTextView.
 * setButtonVisible and setButtonEnabled use those lookups to change a button and its title
 * together. Debounced click handlers are attached to all four buttons in init.
 */
package ua.dorraren.mobile.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.pager.StyleableAttrs
import app.pager.setDebouncedClickListener
import app.ui.binding.QuadButtonsBarBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

class QuadButtonsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with no parent so that init can attach the root itself at match-parent size. As a
     * Java field, Java callers can read it directly, without a getter, to reach the child views.
     */
    @JvmField
    val binding: QuadButtonsBarBinding = QuadButtonsBarBinding.inflate(LayoutInflater.from(context), null, false)

    interface ClickListener

    init {
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Each button reads its own group of attributes. The icon and tints change only when the
        // attribute is present in XML. The title is always assigned, so an absent title gives
        // null. Visibility and enabled state default to true, so buttons start shown and enabled.
        // The array is recycled only after the last read.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.qbbAttrs, 0, 0)

        if (a.hasValue(2)) getFab(0)
            .setImageResource(a.getResourceId(2, 0))

        if (a.hasValue(3)) getFab(0)
            .imageTintList = a.getColorStateList(3)

        if (a.hasValue(0)) getFab(0)
            .backgroundTintList = a.getColorStateList(0)

        getTextView(0).text = a.getString(4)

        setButtonVisible(0, a.getBoolean(5, true))
        setButtonEnabled(0, a.getBoolean(1, true))

        if (a.hasValue(8)) getFab(1)
            .setImageResource(a.getResourceId(8, 0))

        if (a.hasValue(9)) getFab(1)
            .imageTintList = a.getColorStateList(9)

        if (a.hasValue(6)) getFab(1)
            .backgroundTintList = a.getColorStateList(6)

        getTextView(1).text = a.getString(10)

        setButtonVisible(1, a.getBoolean(11, true))
        setButtonEnabled(1, a.getBoolean(7, true))

        if (a.hasValue(14)) getFab(2)
            .setImageResource(a.getResourceId(14, 0))

        if (a.hasValue(15)) getFab(2)
            .imageTintList = a.getColorStateList(15)

        if (a.hasValue(12)) getFab(2)
            .backgroundTintList = a.getColorStateList(12)

        getTextView(2).text = a.getString(16)

        setButtonVisible(2, a.getBoolean(17, true))
        setButtonEnabled(2, a.getBoolean(13, true))

        // The fourth button is addressed as index 4, not 3, to match the lookups in getFab and
        // getTextView.
        if (a.hasValue(20)) getFab(4)
            .setImageResource(a.getResourceId(20, 0))

        if (a.hasValue(21)) getFab(4)
            .imageTintList = a.getColorStateList(21)

        if (a.hasValue(18)) getFab(4).backgroundTintList =
            a.getColorStateList(18)

        getTextView(4).text = a.getString(22)

        setButtonVisible(4, a.getBoolean(23, true))
        setButtonEnabled(4, a.getBoolean(19, true))

        // Recycle comes after the last attribute read; any read from the array after this point
        // would use a released array.
        a.recycle()

        // The listener is only read here; no callback is dispatched
        binding.fabButton1.setDebouncedClickListener {
            onClickListener
        }

        binding.fabButton2.setDebouncedClickListener {
            onClickListener
        }

        binding.fabButton3.setDebouncedClickListener {
            onClickListener
        }

        binding.fabButton4.setDebouncedClickListener {
            onClickListener
        }
    }

    /**
     * Maps 0, 1, 2 and 4 to the four buttons. Any other index falls through to the first button,
     * so 3 or -1 also returns the first button.
     */
    fun getFab(index: Int): FloatingActionButton = when (index) {
        1 -> binding.fabButton2
        2 -> binding.fabButton3
        4 -> binding.fabButton4
        else -> binding.fabButton1
    }

    /**
     * Uses the same index mapping as getFab, so one index always picks a button and its matching
     * title.
     */
    fun getTextView(index: Int): TextView = when (index) {
        1 -> binding.buttonTitle2
        2 -> binding.buttonTitle3
        4 -> binding.buttonTitle4
        else -> binding.buttonTitle1
    }

    /**
     * Changes the button and its title in one call, so their enabled states stay in step.
     */
    fun setButtonEnabled(index: Int, enabled: Boolean) {
        getFab(index).isEnabled = enabled
        getTextView(index).isEnabled = enabled
    }

    /**
     * A false value sets GONE on both views, so a hidden button also frees its space in the
     * layout.
     */
    fun setButtonVisible(index: Int, visible: Boolean) {
        getFab(index).isVisible = visible
        getTextView(index).isVisible = visible
    }

    var onClickListener: ClickListener?
        get() = null
        set(value) {}
}
