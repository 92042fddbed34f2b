/*
 * Every click is passed to one DebouncedClickListener built per instance, which decides whether
 * onSafeClick runs for that view.
 */
package widgets

import android.view.View
import app.input.DebouncedClickListener

/** A click listener that drops rapid repeat taps and runs [onSafeClick] for accepted ones. */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private val debounced = DebouncedClickListener { onSafeClick(it) }

    override fun onClick(v: View) = debounced.onClick(v)
}
