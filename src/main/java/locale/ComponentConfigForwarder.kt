/*
 * Adapts a (Configuration) -> Unit function to ComponentCallbacks, passing each configuration
 * change to it and ignoring low-memory notices.
 */
package locale

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ComponentConfigForwarder(
    private val callback: (Configuration) -> Unit,
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = callback(newConfig)
    override fun onLowMemory() = Unit
}
