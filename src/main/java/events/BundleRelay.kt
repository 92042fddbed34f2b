/*
 * Holds a handler that receives a bundle, which may be null.
 */
package events

import android.os.Bundle

/** Relays a bundle to its [delegate]. */
class BundleRelay(val delegate: Handler) {
    /** Takes the relayed bundle. */
    fun interface Handler {
        fun handle(bundle: Bundle?)
    }
}
