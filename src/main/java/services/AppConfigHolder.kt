/*
 * Holds one static reference, which stays null until the application sets it. Its readers treat
 * null as nothing to do.
 */
package services

import notification.NotificationService

/**
 * Where the application publishes its notification service at start-up, for the push messaging
 * service, which the system creates outside the app's component.
 */
object AppConfigHolder {
    @JvmStatic
    var config: NotificationService? = null
}
