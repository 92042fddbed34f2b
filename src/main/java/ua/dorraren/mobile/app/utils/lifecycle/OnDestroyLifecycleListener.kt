/*
 * One-shot observer: on the destroy event it runs the callback, clears it, and unregisters itself
 * through the lifecycle field, which the caller sets to the lifecycle it registers with.
 */
package ua.dorraren.mobile.app.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onDestroyCallback] once when the observed [lifecycle] is destroyed, then detaches itself.
 */
class OnDestroyLifecycleListener : DefaultLifecycleObserver {
    var lifecycle: Lifecycle? = null
    var onDestroyCallback: (() -> Unit)? = null

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyCallback?.invoke()
        onDestroyCallback = null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }
}
