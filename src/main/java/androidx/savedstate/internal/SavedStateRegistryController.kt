package androidx.savedstate.internal

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import strings.StringDecoder
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateRegistryController(
    val lifecycleOwner: SavedStateRegistryOwner
){

    var isAttached = false

    val savedStateRegistry = SavedStateRegistryImpl()

    /**
     * Allowed only while the lifecycle is still INITIALIZED. The Recreator observer is added
     * before the registry attaches.
     */
    fun performAttach() {
        val lifecycle = lifecycleOwner.P()
        check(lifecycle.c == Lifecycle.State.INITIALIZED) {
            StringDecoder.decode(30401)
        }
        lifecycle.a(Recreator(lifecycleOwner))
        savedStateRegistry.performAttach(lifecycle)
        isAttached = true
    }

    /**
     * Attaches on demand, must run before STARTED and only once. A null savedState still marks
     * restore as done, with nothing to consume.
     */
    fun performRestore(savedState: Bundle?) {
        if (!isAttached) {
            performAttach()
        }
        val lifecycle = lifecycleOwner.P()
        check(!lifecycle.c.isAtLeast(Lifecycle.State.STARTED)) {
            "${StringDecoder.decode(30406)}${lifecycle.c}"
        }
        val registry = savedStateRegistry
        check(registry.isRestored) {
            StringDecoder.decode(30405)
        }
        check(!registry.isRestoreConsumed) {
            StringDecoder.decode(30404)
        }
        registry.restoredState = savedState?.getBundle(StringDecoder.decode(30403))
        registry.isRestoreConsumed = true
    }

    /**
     * Unconsumed restored entries are copied first, so a provider's output for the same key
     * replaces them. Nothing is written when both are empty.
     */
    fun performSave(outBundle: Bundle) {
        val registry = savedStateRegistry
        val components = Bundle()
        registry.restoredState?.let { components.putAll(it) }
        // Iterator is registered with the map before iterating over the providers
        val iterator = registry.components.d_2()
        registry.components.c.put(iterator, false)
        while (iterator.hasNext()) {
            val (key, provider) = iterator.next()
            components.putBundle(key, provider.saveState())
        }
        if (!components.isEmpty) {
            outBundle.putBundle(StringDecoder.decode(30409), components)
        }
    }

}
