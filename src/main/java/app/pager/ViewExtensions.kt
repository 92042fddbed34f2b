/*
 * Stateless helpers for common view changes: visibility toggles, debounced clicks, tints and text
 * colors from resources or color strings, window insets, and text-or-hide binding. Small readers
 * cover strings, theme colors and Editable content. setTextOrHide and setTextOrHideString reuse
 * setVisibleOrGone, and InputLayoutUtils.applyValidationState relies on getStringRes and
 * resolveThemeColor. A color string that cannot be parsed is ignored, leaving the previous color
 * in place.
 */
package app.pager

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import app.dispatch.InsetsListener
import app.input.DebouncedClickListener
import strings.StringDecoder
import com.google.android.material.button.MaterialButton

object ViewExtensions {
    @JvmStatic
    fun hide(view: View) {
        view.setVisibility(View.GONE)
    }

    @JvmStatic
    fun show(view: View) {
        view.setVisibility(View.VISIBLE)
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        // The early return skips a redundant setVisibility call when the view is already in the
        // target state. A GONE view asked to hide still becomes INVISIBLE, so it takes up layout
        // space again.
        if (visible && view.getVisibility() == View.VISIBLE) return
        if (!visible && view.getVisibility() == View.INVISIBLE) return
        val targetVisibility =
            if (visible) View.VISIBLE else View.INVISIBLE


        view.setVisibility(targetVisibility)
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        // Mirrors setVisibleOrInvisible: an INVISIBLE view asked to hide becomes GONE and stops
        // taking layout space.
        if (visible && view.getVisibility() == View.VISIBLE) return
        if (!visible && view.getVisibility() == View.GONE) return
        val targetVisibility =
            if (visible) View.VISIBLE else View.GONE


        view.setVisibility(targetVisibility)
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, onClick: ((View) -> Unit)?) {
        if (onClick == null) {
            view.setOnClickListener(null)
        } else {
            // Each call wraps the callback in a new DebouncedClickListener with a 1000 ms
            // interval. Passing null removes any click listener, debounced or not.
            val listener = DebouncedClickListener(View.OnClickListener { onClick(it) })
            listener.intervalMillis = 1000L
            view.setOnClickListener(listener)
        }
    }

    @JvmStatic
    fun setTintColor(imageView: ImageView, color: Int) {
        // ColorStateList.valueOf gives one color for every state, so pressed or disabled states
        // get no separate tint.
        imageView.setImageTintList(ColorStateList.valueOf(color))
    }

    @JvmStatic
    fun setTintColorRes(imageView: ImageView, colorRes: Int) {
        imageView.setImageTintList(ContextCompat.getColorStateList(imageView.getContext(), colorRes))
    }

    @JvmStatic
    fun setDrawableRes(imageView: ImageView, drawableRes: Int) {
        // Resolving through ResourcesCompat with the view's theme lets drawables that reference
        // theme attributes pick up the current theme.
        imageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                imageView.getResources(),
                drawableRes,
                imageView.getContext().getTheme()
            )
        )
    }

    @JvmStatic
    fun setTintColorString(imageView: ImageView, colorString: String?) {
        if (colorString != null) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some color names,
                // and throws IllegalArgumentException for anything else. The exception is
                // swallowed, so an unparsable string leaves the current tint unchanged.
                imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(colorString)))
            } catch (ignored: IllegalArgumentException) {
            }
        }
    }

    @JvmStatic
    fun setTextColorString(textView: TextView, colorString: String?) {
        if (colorString == null) return
        try {
            // Uses the same parsing and silent fallback as setTintColorString: on failure the text
            // keeps its previous color.
            textView.setTextColor(Color.parseColor(colorString))
        } catch (ignored: IllegalArgumentException) {
        }
    }

    @JvmStatic
    fun setButtonEnabled(button: MaterialButton, enabled: Boolean) {
        button.setEnabled(enabled)
        // Half alpha gives a disabled button a faded look as well as blocking clicks.
        button.setAlpha(if (enabled) 1.0f else 0.5f)
    }

    @JvmStatic
    fun applyInsets(view: ConstraintLayout?) {
        if (view == null) return
        // ViewCompat keeps one insets listener per view, so this replaces any listener set earlier
        // on the layout. The 26 is passed to InsetsListener as given.
        val listener: OnApplyWindowInsetsListener = InsetsListener(view, 26)
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        // Both branches end up setting the passed text, with null clearing it. Visibility then
        // depends on nullness alone, so an empty string stays visible.
        if (text != null) {
            textView.setText(text)
        } else {
            textView.setText(null as CharSequence?)
        }
        setVisibleOrGone(textView, text != null)
    }

    @JvmStatic
    fun setTextOrHideString(textView: TextView, text: String?) {
        if (text != null) {
            textView.setText(text)
        } else {
            textView.setText(null as CharSequence?)
        }
        setVisibleOrGone(textView, text != null)
    }

    @JvmStatic
    fun setTextResOrHide(textView: TextView, resId: Int?) {
        // 0 is treated like null because it is never a valid resource id. Unlike setTextOrHide,
        // visibility is set directly, even when the view is already in that state.
        if (resId != null && resId != 0) {
            textView.setVisibility(View.VISIBLE)
            textView.setText(resId)
        } else {
            textView.setVisibility(View.GONE)
            textView.setText(null as CharSequence?)
        }
    }

    @JvmStatic
    fun getStringRes(view: View, resId: Int): String {
        // getString throws Resources.NotFoundException for an id that does not exist.
        val string = view.getContext().getString(resId)
        return string
    }

    @JvmStatic
    fun resolveThemeColor(view: View, attrRes: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs=true follows attribute references through to the final value. The boolean
        // result is not checked, so the returned int is whatever data the TypedValue holds
        // afterwards.
        view.getContext().getTheme().resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }

    @JvmStatic
    fun setFilters(editText: EditText, vararg filters: InputFilter) {
        // Replaces the whole filter array, discarding any LengthFilter or other filter already
        // set. The InputLayoutUtils helpers, by contrast, keep the other filters.
        editText.setFilters(filters)
    }

    @JvmStatic
    fun textOrNull(editable: Editable?): String? {
        if (editable == null) return null
        val text = editable.toString()
        // Text equal to the decoded constant is reported as null, so callers can treat that one
        // value as no input.
        return if (text == StringDecoder.decode(29504)) null else text
    }

    @JvmStatic
    fun trimmedText(editable: Editable?): String {
        val fallback = StringDecoder.decode(29502)
        if (editable == null) return fallback
        val text = editable.toString().trim()
        // Trimming is used only for the blank check, and a non-blank value is returned untrimmed.
        // For example, '  ab ' comes back as '  ab ', while '   ' trims to length 0 and yields the
        // fallback.
        return if (text == StringDecoder.decode(29503)) fallback
        else (if (text.length == 0) fallback else editable.toString())
    }
}
