/*
 * Wraps ViewCompat's window insets listener into a (shown, height) callback on a fragment's root
 * view.
 */
package ua.dorraren.mobile.app.ui.keyboard

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Tells a screen when the soft keyboard opens or closes, so it can pad its content above it.
 */
object KeyboardOffsetListener {

    /**
     * From now on, each time the fragment's view gets new window insets, [listener] is called with
     * whether the keyboard shows and the keyboard's height in pixels (0 when hidden). Call it once
     * the view exists (onViewCreated); without a view nothing is registered.
     */
    @JvmStatic
    fun registerOnKeyboardOffsetChangeListener(fragment: Fragment, listener: (Boolean, Int) -> Any?) {
        val view = fragment.view ?: return
        // This replaces any insets listener already set on the view, since a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            listener(
                insets.isVisible(WindowInsetsCompat.Type.ime()),
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            // The insets are returned unchanged, so the view's default handling and its children
            // still receive them.
            insets
        }
        // Asks for a fresh insets pass, so the listener runs now instead of waiting for the next
        // change.
        ViewCompat.requestApplyInsets(view)
    }
}
