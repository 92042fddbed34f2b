/*
 * Makes the device look as if it has Google Play services by installing two packages into
 * Robolectric's package manager. It then opens the active card's details from the main screen,
 * checks that the add-to-Google-Pay button appears only after the bank's wallet list has been
 * read, and checks that tapping it sends no request for the card's payment data.
 * installPlayServices runs before the app starts, so the availability check finds the packages
 * from its first call.
 */
package ua.dorraren.mobile.app.ui.gpay

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import app.availability.ApiAvailabilityLight
import app.availability.DynamiteLoader
import org.robolectric.Shadows.shadowOf
import strings.StringDecoder
import org.junit.Assert.assertEquals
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
 * A card's Google Pay part (J38) through the real screens against the bank stand-in. The app starts from the launcher
 * and the user logs in and walks the start-up screens to the main screen (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GooglePayJobTest {

    @Test
    fun cardDetailsShowGooglePayStatusAndAddTheCard() {
        // The packages go in before the launch so that no screen sees a device without them.
        installPlayServices()
        val activity = MainScreenRun.openMain()
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("Card account") }

        // The card's details, with the bank's options (WALLET among them) and IN_APP_PROVISIONING in the profile, on a
        // device with Google Play services: the app reads the card's Google Pay status from the bank's wallet list
        // (the card is in no wallet) and offers adding it.
        AppRun.tap(activity.findViewById(R.id.creditCard))
        // Navigation runs asynchronously after the tap, so the destination is polled.
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }
        // The button turns visible only once the wallet status is known, so by the next line the
        // wallet request is already in the bank's log.
        AppRun.waitUntil { activity.findViewById<View>(R.id.addToGPayButton).visibility == View.VISIBLE }
        // The bank's log holds one entry per request with its path, so a substring match is
        // enough.
        assertTrue(AppRun.bank.log().any { it.contains("/cards/wallet") })

        // Adding asks Google Pay for the device's wallet; the stand-in has none, so the app asks Google Pay to set one
        // up (its screen does not open here): the bank is not asked for the card's payment data.
        AppRun.tap(activity.findViewById(R.id.addToGPayButton))
        // idle runs the work posted by the tap before the screen and the log are checked.
        AppRun.idle()
        // The app stays on the card's details because the set-up screen does not open.
        assertEquals(R.id.product_details, nav(activity).currentDestination?.id)
        assertTrue(AppRun.bank.log().none { it.contains("opaquePaymentCard") })
    }

    companion object {
        /**
         * The device has Google Play services and its store, as a phone does: installed under the names the
         * availability check asks for (the decoder stand-in's names), signed with the certificate the check compares
         * with, at the version it requires.
         */
        fun installPlayServices() {
            val app = AppRun.app()
            // Each decoded name installs one package, and both get the same version, signature and
            // enabled info.
            for (name in listOf(StringDecoder.decode(27306), StringDecoder.decode(27309))) {
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = name
                    // The version equals CLIENT_VERSION, so a check for at least that version
                    // passes exactly.
                    versionCode = ApiAvailabilityLight.CLIENT_VERSION
                    // The signature bytes are the ones the check compares with, so the certificate
                    // comparison matches.
                    signatures = arrayOf(Signature(DynamiteLoader.googleRelease.bytes))
                    // applicationInfo repeats the package name and marks the app as enabled.
                    applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
                })
            }
        }
    }
}
