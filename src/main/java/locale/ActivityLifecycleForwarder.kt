/*
 * Adapts one (Activity) -> Unit function to Android's activity lifecycle callbacks so it can be
 * registered with an Application. It calls the function each time an activity is created,
 * including re-creation after a configuration change, and ignores every other lifecycle event.
 */
package locale

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleForwarder(
    private val callback: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callback(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
