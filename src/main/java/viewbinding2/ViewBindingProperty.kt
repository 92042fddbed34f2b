/*
 * Property delegate that inflates a ViewBinding for an activity through the binding class's static
 * inflate(LayoutInflater) and caches it. The cache is rebuilt when its root leaves the activity
 * window. It is cleared on the main thread after the owner is destroyed. Failures and reads on a
 * destroyed owner are logged and return null.
 */
package viewbinding2

import android.os.Handler
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import strings.StringDecoder
import kotlin.reflect.KProperty
import app.logging.Logger2
import ua.dorraren.mobile.app.utils.lifecycle.OnDestroyLifecycleListener

internal class ViewBindingProperty<T : ViewBinding>(
    viewBindingClass: Class<T>,
    private val lifecycleOwner: FragmentActivity
) {

    private var binding: T? = null

    /**
     * This lookup runs at construction, and single throws if there is no such static method or
     * more than one.
     */
    private val inflateMethod = viewBindingClass.methods.single {
        java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
    }

    /**
     * Created on the first onDestroy; NONE skips synchronisation.
     */
    private val handler: Handler by lazy(LazyThreadSafetyMode.NONE, MainHandlerInitializer)

    init {
        // Clears the binding once the owner is destroyed, or right away if it already is.
        val listener = OnDestroyLifecycleListener()
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            onDestroy()
        } else {
            if (listener.lifecycle != null) {
                listener.onDestroyCallback?.invoke()
                listener.onDestroyCallback = null
                listener.lifecycle?.removeObserver(listener)
                listener.lifecycle = null
            }
            val lifecycle = lifecycleOwner.lifecycle
            listener.lifecycle = lifecycle
            listener.onDestroyCallback = { onDestroy() }
            lifecycle.addObserver(listener)
        }
    }

    operator fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T? {
        // A cached binding whose root is not under the current window decor view is discarded and
        // inflated again.
        if (binding != null && binding?.root?.rootView != thisRef.window?.decorView) {
            binding = null
        }

        return if (binding != null) {
            binding!!
        } else {
            try {
                // Every state except DESTROYED is at least INITIALIZED, so inflation is refused
                // only for a destroyed owner.
                return if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    binding = inflateMethod.invoke(null, thisRef.layoutInflater) as T
                    binding
                } else {
                    Logger2.forest.warning(thisRef.toString() + StringDecoder.decode(11435) + lifecycleOwner.lifecycle.currentState + "!")
                    null
                }
            } catch (e: Exception) {
                Logger2.forest.error(thisRef.toString() + StringDecoder.decode(11438) + e.message, e)
                null
            }
        }
    }

    private fun onDestroy() {
        // Posting clears the binding on a later main-loop pass, not inside the destroy callback.
        handler.post {
            binding = null
        }
    }
}
