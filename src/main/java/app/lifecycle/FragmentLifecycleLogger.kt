/*
 * Platform fragment callbacks that log at debug level when a fragment starts or stops, with
 * decoded text, the language of its first locale and its class name. ActivityLifecycleLogger
 * registers one per activity from API 26, child fragments included; the other callbacks keep their
 * empty defaults.
 */
package app.lifecycle

import android.app.Fragment
import android.app.FragmentManager
import app.logging.Logger2
import strings.StringDecoder

class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        val displayLanguage = fragment.resources.configuration.locales[0].language
        Logger2.debug(StringDecoder.decode(11871) + displayLanguage + StringDecoder.decode(11872) + fragment::class.java.name)
    }

    override fun onFragmentStopped(
        fm: FragmentManager,
        fragment: Fragment
    ) {
        val displayLanguage = fragment.resources.configuration.locales[0].language
        Logger2.debug(StringDecoder.decode(11875) + displayLanguage + StringDecoder.decode(11876) + fragment::class.java.name)
    }
}
