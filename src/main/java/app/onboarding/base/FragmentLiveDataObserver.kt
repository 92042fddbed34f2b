/*
 * A LiveData observer that passes each emitted value, null included, to the action lambda given at
 * construction. The type index picks a branch of the when, but every branch from 0 to 28 and the
 * else branch make the same single call, so the type never changes what happens. Whatever the
 * action returns is discarded.
 */
package app.onboarding.base

import androidx.lifecycle.Observer

/**
 * Shared observer; [type] identifies the screen that registered it, and every
 * screen simply forwards the value to [action].
 */
class FragmentLiveDataObserver(
    val type: Int,
    val action: (Any?) -> Any?
) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread for each value it dispatches while the observer is
     * active; the value is nullable because the observer is typed over Any?.
     */
    override fun onChanged(value: Any?) {
        // A type of 29 or more, or a negative type, takes the else branch; for example, type 30
        // still calls action(value) once.
        when (type) {
            0 -> {
                // Each branch returns right after its one call, so the action runs exactly once
                // per change.
                action(value)
                return
            }
            1 -> {
                action(value)
                return
            }
            2 -> {
                action(value)
                return
            }
            3 -> {
                action(value)
                return
            }
            4 -> {
                action(value)
                return
            }
            5 -> {
                action(value)
                return
            }
            6 -> {
                action(value)
                return
            }
            7 -> {
                action(value)
                return
            }
            8 -> {
                action(value)
                return
            }
            9 -> {
                action(value)
                return
            }
            10 -> {
                action(value)
                return
            }
            11 -> {
                action(value)
                return
            }
            12 -> {
                action(value)
                return
            }
            13 -> {
                action(value)
                return
            }
            14 -> {
                action(value)
                return
            }
            15 -> {
                action(value)
                return
            }
            16 -> {
                action(value)
                return
            }
            17 -> {
                action(value)
                return
            }
            18 -> {
                action(value)
                return
            }
            19 -> {
                action(value)
                return
            }
            20 -> {
                action(value)
                return
            }
            21 -> {
                action(value)
                return
            }
            22 -> {
                action(value)
                return
            }
            23 -> {
                action(value)
                return
            }
            24 -> {
                action(value)
                return
            }
            25 -> {
                action(value)
                return
            }
            26 -> {
                action(value)
                return
            }
            27 -> {
                action(value)
                return
            }
            28 -> {
                action(value)
                return
            }
            else -> {
                action(value)
                return
            }
        }
    }
}
