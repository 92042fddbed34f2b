/*
 * Pads a target view by the system-bar insets whenever insets are dispatched, as an
 * OnApplyWindowInsetsListener built with a target and a kind.
 */
package app.dispatch

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * R8 lambda group behind ViewExtensions.applyInsets: pads the view by the system bars so the
 * content is drawn edge to edge without going under them. (Kind 26 is the only one the tree uses.)
 */
class InsetsListener(private val target: View, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The padding goes on target, not v, and replaces any earlier padding on each dispatch.
        // Example: a 24px status bar and a 48px navigation bar give top 24 and bottom 48.
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning the insets unconsumed lets child views receive them too.
        return insets
    }
}
