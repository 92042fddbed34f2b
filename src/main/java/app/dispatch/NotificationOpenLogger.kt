/*
 * A singleton with one entry point, callable statically from Java. It reads the analytics bundle
 * from an Intent's extras, tolerates extras that cannot be read, and passes the bundle to
 * Firebase's MessagingAnalytics only when that class approves it.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.Constants
import com.google.firebase.messaging.MessagingAnalytics

/**
 * Logs the opening of a notification that started an activity, as FCM's activity-lifecycle callbacks do:
 * the analytics data the message carried in the starting intent's extras goes to MessagingAnalytics when
 * it asks for it.
 */
object NotificationOpenLogger {

    private const val TAG = "FirebaseMessaging"

    @JvmStatic
    fun logNotificationOpen(startingIntent: Intent) {
        var analyticsData: Bundle? = null
        // Reading the extras can throw while they are unparcelled; the failure is only logged as a
        // warning, and analyticsData stays null.
        try {
            analyticsData = startingIntent.extras?.getBundle(Constants.MessageNotificationKeys.ANALYTICS_DATA)
        } catch (e: RuntimeException) {
            Log.w(TAG, "Failed trying to get analytics data from Intent extras.", e)
        }
        // The check still runs on a null bundle after a failure or when the intent carries no
        // analytics data; logging happens only when it returns true.
        if (MessagingAnalytics.shouldUploadScionMetrics(analyticsData)) {
            MessagingAnalytics.logNotificationOpen(analyticsData)
        }
    }
}
