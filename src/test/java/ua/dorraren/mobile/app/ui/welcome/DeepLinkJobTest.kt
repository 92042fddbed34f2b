/*
 * Opens the main screen, then sends a view intent with a query to the splash screen and checks
 * that it starts the chat auth activity with the query as an extra. Next it takes the deep-link
 * listener the app registered with the AppsFlyer SDK and calls it with found results. A
 * deposit-list value is stored and shows the deposits tab, while a loans value leaves the stored
 * link unchanged. Last, a deposit-open push tapped while the app is closed replaces the stored
 * link, and the main screen lists deposit offers.
 */
package ua.dorraren.mobile.app.ui.welcome

import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.internal.AFb1vSDK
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
import ua.dorraren.mobile.app.data.storage.DeepLinkData.DeepLinkKind
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/**
 * J05: a link with a query opens the splash and leads to the chat link; AppsFlyer's deep links and the deposit pushes
 * (J04) reach the main screen's DeepLinkHandler: the deposits tab, the deposit offers. Starts from the launcher through login
 * to the main screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkJobTest {
    @Test
    fun linksReachTheMainScreen() {
        val app = AppRun.app()
        val storage = AppRun.component.storageProvider.get()
        val main = MainScreenRun.openMain()

        // setClass sends the intent straight to the splash screen, whatever activities match the
        // address.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/chat?token=abc%201")).setClass(app, SplashScreenActivity::class.java)
        Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup()
        // The chat activity is read from the queue of started activities once the splash screen's
        // setup has run.
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(AuthByChatActivity::class.java.name, chat.component!!.className)
        // The extra holds the raw query, still percent-encoded.
        assertEquals("token=abc%201", chat.getStringExtra(StringDecoder.decode(577)))

        // AppsFlyer's SDK hands the link it found to the listener the app subscribed.
        val listener = (AppsFlyerLib.getInstance() as AFb1vSDK).AFInAppEventType().afErrorLog().valueOf!!
        // The result carries only a deep_link_value entry, and its error is null.
        fun found(value: String) = DeepLinkResult(DeepLink.AFKeystoreWrapper(mapOf("deep_link_value" to value)), null)
        listener.onDeepLinking(found("DEPOSIT_LIST"))
        // idle lets the listener's work reach the stored deep link before it is read.
        AppRun.idle()
        assertEquals(DeepLinkKind.DEPOSIT_LIST, storage.deepLink.value!!.type)
        // The main screen's DeepLinkHandler shows the deposits tab.
        AppRun.waitUntil { shown(main, "DepositsFragment") }
        listener.onDeepLinking(found("LOANS"))
        AppRun.idle()
        // After LOANS the stored type is still DEPOSIT_LIST, so that value does not replace the
        // stored link.
        assertEquals(DeepLinkKind.DEPOSIT_LIST, storage.deepLink.value!!.type)

        // The push is tapped while the app is closed; its kind becomes the new stored link.
        PushRoutingJobTest.tapWhileClosed("DEPOSIT_OPEN")
        assertEquals(DeepLinkKind.DEPOSIT_OPEN, storage.deepLink.value!!.type)
        // The main screen opens the bank's deposit offers.
        AppRun.waitUntil { (main.findViewById<RecyclerView>(R.id.offersListRecyclerView)?.childCount ?: 0) > 0 }
    }

}
