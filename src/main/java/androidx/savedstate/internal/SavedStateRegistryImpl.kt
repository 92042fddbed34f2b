/*
 * Holds the saved-state registry's shared state: providers keyed by string, the restored bundle,
 * and flags that order attach, restore and consumption. performAttach must run once before restore
 * sets isRestoreConsumed, and only after that may callers take restored bundles per key.
 */
package androidx.savedstate.internal

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LegacySavedStateHandleController
import androidx.savedstate.Recreator
import l2.h_2
import androidx.arch.core.internal.SafeIterableMap
import strings.StringDecoder
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateRegistryImpl {
    val components = SafeIterableMap<String, SavedStateProvider>()

    var isAllowingSavedState = true

    var isRestored = false

    var restoredState: Bundle? = null

    var isRestoreConsumed = false

    var recreator: Recreator.SavedStateProvider? = null

    fun performAttach(lifecycle: Lifecycle) {
        if (isRestored) {
            throw IllegalStateException(StringDecoder.decode(30439))
        }
        lifecycle.addObserver(h_2(this, 1))
        isRestored = true
    }

    /**
     * Each key's bundle can be taken once, because it is removed after reading and an emptied
     * restored bundle becomes null; restored {a} gives a's bundle, then null on a second call.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        check(isRestoreConsumed) {
            StringDecoder.decode(30434)
        }
        val restoredState = restoredState
        if (restoredState != null) {
            val result = restoredState.getBundle(key)
            this.restoredState?.remove(key)
            val remaining = this.restoredState
            if (remaining == null || remaining.isEmpty) {
                this.restoredState = null
            }
            return result
        }
        return null
    }

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        // Registering fails with IllegalArgumentException whenever this map call returns a
        // non-null value.
        val previous = components.b(key, provider)
        require(previous == null) {
            StringDecoder.decode(30442)
        }
    }

    fun savedStateProvider(): SavedStateProvider? {
        val providerKey = StringDecoder.decode(30436)
        var provider: SavedStateProvider? = null
        // Linear scan for one decoded key: with unique map keys at most one entry matches, and
        // absence yields null.
        for ((key, value) in components) {
            if (key == providerKey) {
                provider = value
                break
            }
        }
        return provider
    }

    interface SavedStateProvider {

        fun saveState(): Bundle
    }

    interface OnRecreateListener {

        fun onRecreated(owner: SavedStateRegistryOwner)
    }

    fun enableSavedStateRecreation() {
        check(isAllowingSavedState) {
            StringDecoder.decode(30448)
        }
        // Repeated calls reuse one recreator and only add the class name again.
        if (recreator == null) {
            recreator = Recreator.SavedStateProvider(this)
        }
        with(LegacySavedStateHandleController.OnRecreation::class) {
            try {
                // The class must have a no-argument constructor, and its absence becomes an
                // IllegalArgumentException naming the class.
                java.getDeclaredConstructor()
            } catch (ignore: NoSuchMethodException) {
                throw IllegalArgumentException(
                    StringDecoder.decode(30446) + java.simpleName + StringDecoder.decode(30447),
                    ignore
                )
            }
        }
        recreator?.add(LegacySavedStateHandleController.OnRecreation::class.java.name)
    }

}
