/*
 * Routes a close request through the activity's OnBackPressedDispatcher, which falls back to the
 * activity's default back handling when no callback is enabled.
 */
package extensions

import androidx.fragment.app.Fragment

/** Closing helpers for fragments. */
object FragmentExtensions {

    /** Closes the screen as the back button does, so registered back callbacks run first; a detached fragment does nothing. */
    @JvmStatic
    fun closeScreen(fragment: Fragment) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
