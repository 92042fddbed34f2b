package app.password.change

import androidx.activity.OnBackPressedCallback

/** Back handler that does nothing. */
object NoOpBackHandler : (OnBackPressedCallback) -> Unit {
    override fun invoke(cb: OnBackPressedCallback) { /* no-op */ }
}
