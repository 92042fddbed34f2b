/*
 * Shared back-press handler whose invoke ignores the callback it gets, so installing it gives back
 * presses no effect.
 */
package app.password.change

import androidx.activity.OnBackPressedCallback

/** Back handler that does nothing. */
object NoOpBackHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(cb: OnBackPressedCallback) { /* no-op */ }

    /** The one shared instance, under the name the screens read it by. */
    val instance: NoOpBackHandler get() = this
}
