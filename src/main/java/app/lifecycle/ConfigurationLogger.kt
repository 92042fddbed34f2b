/*
 * Logs the language of the first locale after each configuration change at debug level, and logs a
 * warning when the system reports low memory.
 */
package app.lifecycle

import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.logging.Logger2
import strings.StringDecoder

class ConfigurationLogger : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger2.debug(StringDecoder.decode(12157) + newConfig.locales[0].language)
    }

    override fun onLowMemory() {
        Logger2.warn(StringDecoder.decode(12158))
    }
}
