/*
 * Checks the phone and code steps of registration in one pass through the screens. It reads the
 * bank server's request log to see which requests the app made. A private tap lets two simulated
 * seconds pass before each click and then idles. The steps depend on one another: the bad token is
 * set before the phone step, the wrong code comes before the right one, and the code is taken from
 * the bank's log.
 */
package ua.dorraren.mobile.app.ui.welcome

import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import bank.RegistrationLoginRoutes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R

/**
 * The rules the registration's phone and SMS steps (J07/J08) rest on, through the screens from the start: a wrong
 * code keeps the user on the code screen, a run-out init token is renewed once, and the bank's next flow for a
 * phone it knows no customer of opens onboarding.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationRulesTest {

    @Test
    fun theSmsStepKeepsAWrongCodeRenewsARunOutTokenAndSendsANewPhoneToOnboarding() {
        val activity = AppRun.launch()
        tap(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryPhoneNumberFragment") }

        // The init token has run out meanwhile: the phone step renews it once and asks again.
        AppRun.component.settingsProvider.get().value.set("expired-init-token")
        // The log's size before the phone step, so only the requests made from here on are
        // inspected.
        val start = AppRun.bank.log().size
        activity.findViewById<EditText>(R.id.phoneTextInputEditText).setText("380679998877")
        tap(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryOTPFragment") }
        // Keeps only the token endpoint's lines, cut to the text after the last slash. For
        // example, "POST /external/bff/auth/token/walkin -> 401" becomes "walkin -> 401". The list
        // shows one refusal, one renewal and one successful retry.
        assertEquals(listOf("walkin -> 401", "token -> 200", "walkin -> 200"),
            AppRun.bank.log().drop(start).filter { "/auth/token" in it }.map { it.substringAfterLast('/') })

        // A mistyped code: the bank counts an attempt, and the user stays on the code screen.
        val code = AppRun.smsCode()
        // Any code other than the real one: "000000", unless that happens to be the real code.
        val wrong = if (code == "000000") "111111" else "000000"
        activity.findViewById<EditText>(R.id.otpView).setText(wrong)
        // Waits for the code check request to appear in the log, then idles so the app has handled
        // the answer before the screen is checked.
        AppRun.waitUntil { AppRun.bank.log().any { "/auth/challenge/otp" in it } }
        AppRun.idle()
        assertTrue(shown(activity, "RegistryOTPFragment"))

        // The right code: the bank knows no customer with this phone, so onboarding opens.
        activity.findViewById<EditText>(R.id.otpView).setText(code)
        var next: android.content.Intent? = null
        // nextStartedActivity takes the started intent off Robolectric's queue, so it is polled
        // until one appears.
        AppRun.waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals("ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity", next!!.component!!.className)
        // The bank still has no customer for this phone after the code step.
        assertTrue(RegistrationLoginRoutes.of(AppRun.bank).customers["380679998877"] == null)
    }

    /** The user looks before tapping (taps are debounced). */
    private fun tap(activity: Activity, id: Int) {
        // Two simulated seconds pass before the click, which gets it past the debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(id).performClick()
        AppRun.idle()
    }
}
