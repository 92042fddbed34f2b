/*
 * Back-press handler object whose invoke takes the callback and does nothing with it.
 */
package app.password.change

import androidx.activity.OnBackPressedCallback

/** Back handler for NG that does nothing. */
object NoOpNGBackHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(cb: OnBackPressedCallback) { /* no-op */ }
}
