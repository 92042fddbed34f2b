/*
 * Sends real pushes through the messaging service, finds each one in Robolectric's notification
 * manager and follows the intent its tap would start. push delivers a RemoteMessage and returns
 * that intent. tapWhileClosed starts the splash with it, and the test then reads what was kept in
 * storage.pushData. The single test runs in a fixed order: credentials are written first, pushes
 * are kept while the app is closed, and then the main screen opened by MainScreenRun.openMain
 * receives the later pushes.
 */
package ua.dorraren.mobile.app.ui.welcome

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import services.PushMessagingService
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.storage.PushData
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity
import bank.Ledger
import bank.ProductsRoutes
import ua.dorraren.mobile.app.data.network.model.TransactionEventSourceType

/**
 * J04: tapping a push's notification opens the splash with the push's extras, and each push type reaches its screen
 * (the deposit pushes: DeepLinkJobTest).
 * The user's device keeps the credentials registration stored.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushRoutingJobTest {

    companion object {
        /** Cloud Messaging delivers a push of [type] with [extras]; returns the intent its notification opens when tapped. */
        fun push(type: String, vararg extras: Pair<String, String>): Intent {
            // A new service is built and created for each push, so no state carries over from one
            // delivery to the next.
            val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
            // The type goes in twice: as the notification title, which is how the shown
            // notification is found again below, and under a decoded data key. The caller's extras
            // are added to the same data bundle.
            service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to type,
                StringDecoder.decode(14313) to type, *extras)))
            val manager = shadowOf(AppRun.app().getSystemService(NotificationManager::class.java))
            // The newest notification whose title is this type, so an earlier push of the same
            // type is not picked; throws if no such notification was shown.
            val shown = manager.allNotifications.last { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == type }
            // The intent saved in the notification's PendingIntent is the one a tap would start.
            return shadowOf(shown.contentIntent).savedIntent
        }

        /**
         * The user taps the push's notification while the app is closed: the splash keeps the push for the screen that
         * takes it after login. (The splash would ask for login here, but the in-memory token's initial value is hidden
         * behind the decoder, decode(6753), and is not empty with the stand-in: the splash starts nothing.)
         */
        fun tapWhileClosed(type: String, vararg extras: Pair<String, String>) {
            // setup() takes the splash through create, start and resume, so its handling of the
            // push's extras is done before this returns.
            Robolectric.buildActivity(SplashScreenActivity::class.java, push(type, *extras)).setup()
        }
    }

    @Test
    fun eachPushTypeReachesItsScreen() {
        // The application is loaded lazily in this class, so it is requested before its
        // component's preferences are written.
        AppRun.app()
        // A user whose device keeps the credentials registration stored.
        AppRun.component.preferencesProvider.get().preferences.edit()
            .putString(StringDecoder.decode(19301), "main-device").putString(StringDecoder.decode(19303), "user-main").commit()
        val storage = AppRun.component.storageProvider.get()

        // Pushes the main screen takes after login: a transaction opens its details with the push's ids.
        tapWhileClosed("TRANSACTION", StringDecoder.decode(14315) to "event-1", StringDecoder.decode(14317) to "account-1")
        // The cast fails the test if the splash kept another kind of push or none at all.
        val transaction = storage.pushData.value as PushData.Transaction
        // The first extra is kept as id and the second as title: "event-1" and "account-1" here.
        assertEquals("event-1" to "account-1", transaction.id to transaction.title)
        // An onboarding push is kept for the onboarding screens.
        tapWhileClosed("ONBOARDING", StringDecoder.decode(14315) to "process-1", StringDecoder.decode(14317) to "https://bank/card")
        val onboarding = storage.pushData.value as PushData.Onboarding
        assertEquals("process-1" to "https://bank/card", onboarding.id to onboarding.title)
        // A push of a type the app does not know keeps nothing.
        tapWhileClosed("OTHER", StringDecoder.decode(14315) to "other-1")
        // Being equal to the onboarding push shows the unknown type left the kept value unchanged
        // instead of clearing it.
        assertEquals(onboarding, storage.pushData.value)

        // Login opens the onboarding screens for a customer whose card is being made (its answer names the process): the
        // kept push takes them to the card-in-progress screen, which checks the card with the process login named. (The
        // bank stand-in then starts a new process for the phone, and its first screen follows on top.)
        val main = MainScreenRun.openMain()
        // The extras give the phone and the process id that login would pass, and the onboarding
        // screens are opened directly with them.
        val screens = AppRun.open(Intent(AppRun.app(), OnboardingNGActivity::class.java)
            .putExtra(StringDecoder.decode(35033), "380501234567").putExtra(StringDecoder.decode(35034), "process-1")) as OnboardingNGActivity
        // single fails if the card-in-progress destination is missing from the back stack or
        // appears twice. The whole back stack is searched because another screen can be on top.
        val progress = screens.viewModel.navController.currentBackStack.value.single { it.destination.id == R.id.onboardingNGMakeCardInProgressFragment }
        // !! fails if the destination was reached without arguments.
        assertEquals("process-1", progress.arguments!!.getString(StringDecoder.decode(33859)))
        // Finishing the onboarding screens leaves the main screen in front for the pushes that
        // follow.
        screens.finish()

        // With the main screen open, a 3-D Secure push fetches the challenge it names and shows it. (Which of the two
        // screens shows is settled by a status name hidden behind the decoder, decode(1058): with the stand-in, the
        // status screen.) The deposit pushes: DeepLinkJobTest.
        val card = MainScreenRun.portfolio().products.first { it.type == "CARD" }
        // The bank creates a challenge on the user's first card for a purchase at "Shop". The push
        // carries the challenge's id, and the assertion below reads the merchant name back.
        val challenge = ProductsRoutes.ledger(AppRun.bank).challenge(MainScreenRun.portfolio(), card, "Shop", 1_000, "UAH", 300)
        AppRun.open(push("OOB_3DS", StringDecoder.decode(14318) to challenge.id))
        // The main screen's navigation reaches the 3-D Secure status destination only after the
        // challenge has been fetched, so it is polled for.
        AppRun.waitUntil { main.navController.currentDestination!!.id == R.id.pushStatus3DSFragment }
        // Each !! fails the test if the response, its data or its transaction is missing.
        assertEquals("Shop", main.homeViewModel.threedsResponseLiveData.value!!.peekContent().data!!.transaction!!.merchantName)

        // A transaction push names one of the user's events at the bank: tapped, it opens the event's details.
        val ledger = Ledger.of(AppRun.bank)
        // The first ledger entry on an account owned by the customer that customerOf(null)
        // returns, so the event belongs to that customer.
        val event = ledger.entries.first { ledger.accounts[it.accountHashId]!!.customerId == ledger.customerOf(null).id }
        AppRun.open(push("TRANSACTION", StringDecoder.decode(14315) to event.eventId,
            StringDecoder.decode(14317) to TransactionEventSourceType.CA.serializedName))
        // Both the details fragment and the event's title must be shown, so the wait also covers
        // the details being loaded from the bank, not only the screen opening.
        AppRun.waitUntil { AppRun.shown(main, "TransactionDetailsFragment") && event.title in AppRun.texts(main.window.decorView) }
    }
}
