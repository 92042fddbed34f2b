/*
 * Forwards push tokens and messages to the app's notification service. When AppConfigHolder holds
 * none, both are dropped.
 */
package services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's Firebase messaging service, which Firebase Cloud Messaging creates and calls: it hands a new token and
 * each message to the notification service the application published in [AppConfigHolder].
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AppConfigHolder.config?.saveToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val config = AppConfigHolder.config ?: return
        // A data-only message has no notification, so its title and body reach showNotification as
        // null. The message data is copied into a HashMap because showNotification takes a
        // MutableMap.
        val notification = message.notification
        // showNotification keys the notification by its first argument and shows the next as the title, the last as
        // the text.
        config.showNotification(this, notification?.title, notification?.title, HashMap(message.data), notification?.body)
        // handleIntent receives the same message again, as an Intent, after it has been shown.
        config.handleIntent(message.toIntent())
    }
}
