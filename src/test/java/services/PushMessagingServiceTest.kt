/*
 * Creates the messaging service under Robolectric and hands it a new token and two pushes. It
 * checks that the token is stored and that the second push is posted on the default channel with
 * its title and text. It also checks that tapping that push opens SplashScreenActivity with the
 * type extra, and that only the second push's id reaches the bank.
 */
package services

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity

/** J03: Cloud Messaging hands the app's messaging service a token and a push, as it does on a device. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessagingServiceTest {
    @Test
    fun aPushIsShownOnItsChannelAndItsReceiptReachesTheBank() {
        val app = AppRun.app()
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

        service.onNewToken("fcm-token-1")
        // A push without the bank's message id is shown but not acknowledged.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "News")))
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "Payment", "gcm.notification.body" to "Paid 100",
            StringDecoder.decode(12586) to "message-1", StringDecoder.decode(14313) to "TRANSACTION")))

        assertEquals("fcm-token-1", AppRun.component.preferencesProvider.get().getToken())
        // last() takes the most recent notification, so the checks concern the payment push, not
        // the earlier news one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.channelId)
        assertEquals("Payment", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Paid 100", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent inside the notification's PendingIntent, read without sending
        // it.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, tap.component!!.className)
        assertEquals("TRANSACTION", tap.getStringExtra(StringDecoder.decode(14313)))
        // Acknowledgement arrives asynchronously, so the test polls until the bank has any, then
        // requires exactly message-1.
        AppRun.waitUntil { AppRun.bank.acknowledgedPushes.isNotEmpty() }
        assertEquals(listOf("message-1"), AppRun.bank.acknowledgedPushes)
    }
}
