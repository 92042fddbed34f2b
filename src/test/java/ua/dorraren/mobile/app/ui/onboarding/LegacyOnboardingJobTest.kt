package ua.dorraren.mobile.app.ui.onboarding

import android.content.Intent
import android.view.View
import app.network.api.OnboardingApi
import bank.OnboardingNgRoutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.OnBoardingInitiateRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/**
 * J32: the legacy "order a card" onboarding. No code of the app starts it: it is opened as a plain intent would open
 * it, with the bank's answer for a process the bank started for a new phone.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyOnboardingJobTest {
    @Test
    fun j32_theLegacyOnboardingOrdersTheOfferedCard() {
        MainScreenRun.signIn()
        val phone = "38063" + (1_000_000 + (Math.random() * 8_999_999).toInt())
        val started = runBlocking {
            AppRun.component.createHolder().createApi(OnboardingApi::class.java)
                .initiateOnboarding(OnBoardingInitiateRequest(OnBoardingInitiateRequest.Meta(login = phone)))
        }
        val activity = AppRun.open(Intent(AppRun.app(), OnboardingActivity::class.java).putExtra(StringDecoder.decode(32609), started))

        // The process's stage opens the card offer; ordering the card completes the first questionnaire with its product.
        AppRun.waitUntil { AppRun.shown(activity, "OnBoardingWelcomeOrderCardFragment") }
        assertTrue(AppRun.describe(activity), "Debit card in hryvnia" in AppRun.texts(activity.window.decorView))
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        val process = OnboardingNgRoutes.of(AppRun.bank).processOf(phone)
        AppRun.waitUntil { AppRun.shown(activity, "OnBoardingSuccessDataReceivedFragment") }
        assertEquals("CUSTOMER_IDENTIFICATION", process.stage)

        // Here it stops: the legacy identification asks the bank to complete the stage, but the bank identifies a new
        // customer through Diia and a selfie (J22/J23), and refuses.
        AppRun.tap(activity.findViewById<View>(R.id.buttonNext))
        AppRun.waitUntil { AppRun.bank.log().any { "CUSTOMER_IDENTIFICATION/complete -> 400" in it } }
        assertEquals("CUSTOMER_IDENTIFICATION", process.stage)
    }
}
