/*
 * Logs in on a device with Play services installed and follows the activities to the start-up
 * questionnaire. Then, in order, it checks the preference the biometric step reads, the products
 * stored from the bank, and the Google Pay step with its shown counter, its card pager, and its
 * add and skip buttons. Skip must lead to the main screen. A second login with the same device and
 * user must go straight to the main screen, leaving the counter at 1.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.view.View
import strings.StringDecoder
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.gpay.GooglePayJobTest
import ua.dorraren.mobile.app.pbu.R
import androidx.viewpager2.widget.ViewPager2
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.ProductMode

/**
 * The start-up steps after login (J17-J19) through the real screens against the bank stand-in. The app starts from
 * the launcher on a registered device and the user logs in with the password (MainScreenRun.logIn); login opens the
 * start-up screen with its steps planned.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupStepsJobsTest {

    // One test: the Application sets its locale controller up once per process.
    @Test
    fun biometricOfferProductsAndGooglePayOfferBeforeTheMainScreen() {
        // Both logins use the same device and user, so the second one sees what the first stored.
        fun logIn() = MainScreenRun.logIn("startup-device", "user-startup")
        // Play services are installed before the first login, because the Google Pay step is
        // planned only when the device has them.
        GooglePayJobTest.installPlayServices()
        var activity = logIn()
        // follow returns whichever activity is now in front; the loop reassigns it until the
        // questionnaire is up.
        AppRun.waitUntil { activity = AppRun.follow(activity); activity is StartupQuestionnaireActivity }

        // J17 is not offered here: the step needs no stored biometric login, read with a default hidden behind the
        // decoder (decode(7150)), which the stand-in gives as non-empty text.
        assertEquals("7150", AppRun.component.preferencesProvider.get().readFourthValue())

        // J18: the start-up screen loads the customer's products from the bank and stores them before anything else.
        val storage = AppRun.component.storageProvider.get()
        // The products are stored asynchronously, so the test waits until the list is non-empty.
        AppRun.waitUntil { !storage.products.value.isNullOrEmpty() }
        // The stored products have the same hash ids as the bank's portfolio, in the same order.
        assertEquals(MainScreenRun.portfolio().products.map { it.hashId }, storage.products.value!!.map { it.hashId })
        assertTrue(AppRun.bank.log().any { it.startsWith("GET /external/bff/card-account/customer/products") })

        // J19: the bank's profile has IN_APP_PROVISIONING with one offer to make, and the device has Google Play
        // services, so the Google Pay step opens, counts itself shown and offers the own cards that the bank's wallet
        // list does not show in Google Pay. "Add" asks Google Pay for the device's wallet: the stand-in has none, so the
        // app asks Google Pay to set one up (nothing opens here) and the step stays. "Skip" hands on: the start-up asks
        // for the permissions it names and opens the main screen. A next login's start-up, the one offer made, plans
        // no such step.
        val shown = { AppRun.component.preferencesProvider.get().preferences.getInt(StringDecoder.decode(36941), 0) }
        // The counter is already 1 here, before the wait for the step's fragment below.
        assertEquals(1, shown())
        AppRun.waitUntil { AppRun.shown(activity, "StartupQuestionnarieStepGPayFragment") }
        assertTrue(AppRun.bank.log().any { it.startsWith("GET /external/bff/card-account/customer/cards/wallet") })
        val cards = activity.findViewById<ViewPager2>(R.id.cardViewPager)
        // The fallback to 0 covers an adapter not yet set, so the wait keeps going until cards are
        // bound.
        AppRun.waitUntil { (cards.adapter?.itemCount ?: 0) > 0 }
        // The pager shows one page per stored product that is OWN and whose instrument is a CARD.
        assertEquals(storage.products.value!!.count { it.mode == ProductMode.OWN && it.instrument?.type == InstrumentType.CARD },
            cards.adapter!!.itemCount)
        // The tap goes to the root layout inside the add button, the view that takes the click.
        AppRun.tap(activity.findViewById<View>(R.id.buttonSetOn).findViewById(R.id.rootLayout))
        AppRun.idle()
        assertTrue(AppRun.shown(activity, "StartupQuestionnarieStepGPayFragment"))
        AppRun.tap(activity.findViewById(R.id.cancelButton))
        // After skip, the start-up asks for permissions; granting them lets it go on to the main
        // screen.
        AppRun.allow(activity)
        assertEquals(MainScreenActivity::class.java, AppRun.follow(activity).javaClass)
        var again = logIn()
        AppRun.waitUntil { again = AppRun.follow(again); again is MainScreenActivity }
        // The counter is still 1: the second start-up did not plan the step again.
        assertEquals(1, shown())
    }
}
