/*
 * Lets the push messaging service reach the app's notification handling without knowing its class.
 * PushMessagingService calls it through AppConfigHolder.
 */
package notification

import android.content.Context
import android.content.Intent

/**
 * What the push messaging service asks of the app: keep the push token, show a received message,
 * and acknowledge a message the user opened.
 */
interface NotificationService {
    fun saveToken(token: String)

    fun showNotification(
        context: Context,
        title: String?,
        message: String?,
        params: MutableMap<String, String>?,
        action: String?
    )

    /**
     * The parameter is nullable, so implementers must accept a null intent.
     */
    fun handleIntent(intent: Intent?)
}
