package ua.dorraren.mobile.app.ui.onboarding

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication

/** J32: the legacy "order a card" onboarding; no code of the app starts it, so it is opened as a plain intent starts it. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyOnboardingJobTest {
    @Test
    fun j32_theLegacyOnboardingOpensAtItsStart() {
        val activity = AppRun.open(Intent(AppRun.app(), OnboardingActivity::class.java))
        // Its graph starts at the destination its view model gives: the empty screen the flow goes on from.
        assertTrue(AppRun.describe(activity), AppRun.fragments(activity).any { it.javaClass.simpleName == "OnBoardingEmptyFragment" })
    }
}
