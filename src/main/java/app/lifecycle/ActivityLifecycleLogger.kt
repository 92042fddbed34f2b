/*
 * Activity lifecycle callbacks that log each activity's start and stop together with the language
 * of its first locale, and that attach fragment loggers when an activity is created. A
 * FragmentActivity gets a SupportFragmentLifecycleLogger, and from API 26 every activity also gets
 * a FragmentLifecycleLogger, so both kinds of fragment are logged. From Android 13, resuming an
 * activity recreates it after a locale change; the remaining callbacks are empty.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.logging.Logger2
import locale.LocaleController
import strings.StringDecoder

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    /**
     * Each activity gets its own logger instance, and passing true makes it also receive callbacks
     * for nested child fragments.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                SupportFragmentLifecycleLogger(),
                true
            )
        }
        // The platform fragment manager only offers registerFragmentLifecycleCallbacks from API
        // 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.fragmentManager.registerFragmentLifecycleCallbacks(
                FragmentLifecycleLogger(), true
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val displayLanguage = activity.resources.configuration.locales[0].language
        Logger2.debug(StringDecoder.decode(12196) + displayLanguage + StringDecoder.decode(12197) + activity::class.java.name)
    }

    override fun onActivityStopped(activity: Activity) {
        val displayLanguage = activity.resources.configuration.locales[0].language
        Logger2.debug(StringDecoder.decode(12199) + displayLanguage + StringDecoder.decode(12200) + activity::class.java.name)
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * On Android 13+ recreates the activity when the locale controller reports a locale change.
     *
     * @param activity the resumed activity
     */
    override fun onActivityResumed(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (LocaleController.getInstance().syncWithSystemLocale(activity)) {
                activity.recreate()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
