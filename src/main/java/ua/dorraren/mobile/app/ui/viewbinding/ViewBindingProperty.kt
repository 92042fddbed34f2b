/*
 * Binds a fragment's current view through the binding class's static bind(View), called by
 * reflection, and caches the result. A cached binding is reused only while its root is the very
 * same view object, so a recreated view is bound afresh. A destroy observer on the view lifecycle
 * later drops the binding, but only if no newer binding has replaced it. Reflection failures are
 * logged and read as null.
 */
package ua.dorraren.mobile.app.ui.viewbinding

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.logging.Logger2
import ua.dorraren.mobile.app.utils.lifecycle.OnDestroyLifecycleListener
import kotlin.reflect.KProperty

/**
 * The fragment form of the binding delegate: binds the fragment's view with the binding class's
 * static `bind(View)`, caches the binding and clears it when the view's lifecycle is destroyed.
 * Null while the fragment has no view.
 */
class ViewBindingProperty<T : ViewBinding>(
    viewBindingClass: Class<T>,
    private val fragment: Fragment
) {
    var binding: T? = null

    /** The name of the property the binding is delegated to; known after the first read. */
    var propertyName: String? = null
    /**
     * Looked up once at construction; a class without a public static bind(View) makes getMethod
     * throw here.
     */
    private val bindMethod = viewBindingClass.getMethod("bind", View::class.java)

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        propertyName = property.name
        val view = fragment.view ?: return null
        binding?.let { if (it.root === view) return it }
        return try {
            @Suppress("UNCHECKED_CAST")
            val bound = bindMethod.invoke(null, view) as T
            binding = bound
            val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
            // An already destroyed lifecycle would not deliver onDestroy, so no observer is added
            // in that case.
            if (viewLifecycle.currentState != Lifecycle.State.DESTROYED) {
                val listener = OnDestroyLifecycleListener()
                listener.lifecycle = viewLifecycle
                // Cleared on a later main-loop pass, so reads in onDestroyView still see it.
                listener.onDestroyCallback = {
                    Handler(Looper.getMainLooper()).post { if (binding === bound) binding = null }
                }
                viewLifecycle.addObserver(listener)
            }
            bound
        } catch (e: Exception) {
            Logger2.forest.error(thisRef.toString() + " " + e.message)
            null
        }
    }
}
