/*
 * Registers the keyboard visibility listener for the root view's global layout callbacks between
 * start and stop, so layout changes are watched only while started. On destroy it unsubscribes
 * itself from the lifecycle. Nothing is registered if viewProvider returns no view.
 */
package ua.dorraren.mobile.app.ui.keyboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardOffsetObserver(
    private val layoutListener: KeyboardVisibilityListener,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                layoutListener.viewProvider.invoke()?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }
            Lifecycle.Event.ON_STOP -> {
                layoutListener.viewProvider.invoke()?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
            }
            Lifecycle.Event.ON_DESTROY -> {
                lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }
}
