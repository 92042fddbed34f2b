/*
 * Adapts a Kotlin lambda to a LiveData Observer. Both branches on once call the callback, so every
 * change reaches it whatever once holds.
 */
package app.ui.util

import androidx.lifecycle.Observer

class CallbackObserver<T>(private val once: Int, private val callbackOnChanged: (T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        return when(once) {
            0 -> {
                callbackOnChanged(t)
            }
            else -> {
                callbackOnChanged(t)
            }

        }
    }
}
