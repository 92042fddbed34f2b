/*
 * Declares one callback that takes a possibly null Bundle.
 */
package analytics

import android.os.Bundle

/** Receives a bundle of saved state to hand on. */
interface BundleListener {
    fun saveState(e0: Bundle?)
}
