package ua.dorraren.mobile.app.ui.gpay

import android.view.View
import app.network.api.OnboardingApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.main_screen.nav

/**
 * A card's Google Pay part (J38) through the real screens against the bank stand-in. The main screen starts from a
 * session the bank stand-in issued, as login leaves it (MainScreenRun.openMain), with the profile login read stored.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GooglePayJobTest {

    @Test
    fun cardDetailsShowTheCardOutOfGooglePay() {
        val activity = MainScreenRun.openMain()
        AppRun.component.storageProvider.get().userProfile.value =
            runBlocking { MainScreenRun.api(OnboardingApi::class.java).getUserProfile() }
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("Card account") }

        // The card's details, with the bank's options (WALLET among them) and IN_APP_PROVISIONING in the profile: the
        // host has no Google Play services, so the app can't use a wallet. The card reads as not in Google Pay, no
        // adding is offered, and the bank is asked neither for its wallet cards nor for a card's payment data.
        AppRun.tap(activity.findViewById(R.id.creditCard))
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("Product details option card block title") }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.addToGPayButton).visibility)
        assertFalse(AppRun.texts(activity.window.decorView).contains("Product details option wallet title"))
        assertTrue(AppRun.bank.log().none { it.contains("/cards/wallet") || it.contains("opaquePaymentCard") })
    }
}
