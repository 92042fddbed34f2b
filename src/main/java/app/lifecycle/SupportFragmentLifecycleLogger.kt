/*
 * AndroidX fragment callbacks that log at debug level when a fragment starts or stops, with
 * decoded text, the language of its first locale and its class name. ActivityLifecycleLogger
 * registers one for each FragmentActivity, child fragments included; the other callbacks keep
 * their empty defaults.
 */
package app.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.logging.Logger2
import strings.StringDecoder

class SupportFragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        val displayLanguage = fragment.resources.configuration.locales[0].language
        Logger2.debug(StringDecoder.decode(12168) + displayLanguage + StringDecoder.decode(12169) + fragment::class.java.name)
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        val displayLanguage = fragment.resources.configuration.locales[0].language
        Logger2.debug(StringDecoder.decode(12172) + displayLanguage + StringDecoder.decode(12173) + fragment::class.java.name)
    }
}
