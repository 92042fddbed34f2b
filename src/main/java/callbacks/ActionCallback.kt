/*
 * A single-method callback with no arguments and no result.
 */
package callbacks

/** A listener told once its event happens (the wallet's data-changed listener registers one). */
interface ActionCallback {
    fun onAction()
}
