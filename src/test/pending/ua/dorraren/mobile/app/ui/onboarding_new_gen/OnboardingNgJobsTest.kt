package ua.dorraren.mobile.app.ui.onboarding_new_gen

import android.app.Activity
import android.view.View
import android.widget.EditText
import bank.OnboardingNgRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.pbu.R

/**
 * Jobs J20-J31 (a new customer's onboarding in OnboardingNGActivity) through the real screens, against the bank
 * stand-in, from the launcher: a phone the bank does not know is sent to onboarding after its SMS code. They need the
 * app's start, the registration screens and the onboarding activity with its view model in the build; until then
 * they are skipped.
 */
@RunWith(OnboardingNgJobsTest.WhenTheAppIsBuilt::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingNgJobsTest {

    class WhenTheAppIsBuilt(klass: Class<*>) : AppTestRunner(klass) {
        private val built = listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity",
            "ua.dorraren.mobile.app.ui.welcome.RegistryActivity",
            "ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity",
            "ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel",
        ).all { runCatching { Class.forName(it, false, javaClass.classLoader) }.isSuccess }

        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) =
            if (built) super.runChild(method, notifier) else notifier.fireTestIgnored(describeChild(method))
    }

    private val onboarding get() = OnboardingNgRoutes.of(AppRun.bank)

    @Test
    fun j20_anUnknownPhoneStartsAnOnboardingProcessAndSeesTheCardOffer() {
        val phone = newPhone()
        val activity = startOnboarding(phone)

        assertEquals("QUESTIONARY1", onboarding.processOf(phone).stage)
        assertShown(activity, "OnboardingNGBenefitsFragment")
    }

    @Test
    fun j21_j22_takingTheCardLeadsToDiiaAndTheSharedDocumentsToTheSelfie() {
        val phone = newPhone()
        val activity = startOnboarding(phone)

        click(activity, R.id.buttonOk)
        AppRun.waitUntil { shown(activity, "OnboardingNGCardInstructionFragment") }
        assertEquals("CUSTOMER_IDENTIFICATION", onboarding.processOf(phone).stage)
        click(activity, R.id.btnGoToDiia)
        AppRun.waitUntil { shown(activity, "OnboardingNGWaitingDiiaFragment") }

        onboarding.shareDiia(onboarding.processOf(phone).id, "Olena Petrenko", "3012345678", "1990-05-01")
        AppRun.waitUntil(15_000) { shown(activity, "OnboardingNGPhotoInstructionFragment") }
    }

    @Test
    fun j31_aProcessTheBankSendsToABranchShowsTheBranchScreen() {
        val phone = newPhone()
        val activity = startOnboarding(phone)
        click(activity, R.id.buttonOk)
        AppRun.waitUntil { shown(activity, "OnboardingNGCardInstructionFragment") }
        click(activity, R.id.btnGoToDiia)
        AppRun.waitUntil { shown(activity, "OnboardingNGWaitingDiiaFragment") }

        onboarding.processOf(phone).strategy = "GO_TO_BRANCH"
        AppRun.waitUntil(15_000) { shown(activity, "OnboardingNGConnectToBranchFragment") }
    }

    // ------------------------------------------------------------------ steps

    /** From the launcher through the phone and its SMS code to the first onboarding screen. */
    private fun startOnboarding(phone: String): Activity {
        val activity = AppRun.launch()
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryPhoneNumberFragment") }
        type(activity, R.id.phoneTextInputEditText, phone)
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryOTPFragment") }
        type(activity, R.id.otpView, AppRun.smsCode())
        AppRun.waitUntil { AppRun.follow(activity).javaClass.simpleName == "OnboardingNGActivity" }
        val next = AppRun.follow(activity)
        AppRun.waitUntil { shown(next, "OnboardingNGBenefitsFragment") }
        return next
    }

    private fun newPhone() = "38067" + (1_000_000 + (Math.random() * 8_999_999).toInt())

    private fun shown(activity: Activity, fragment: String) =
        AppRun.fragments(activity).any { it.javaClass.simpleName == fragment }

    private fun assertShown(activity: Activity, fragment: String) =
        org.junit.Assert.assertTrue(AppRun.describe(activity), shown(activity, fragment))

    private fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        checkNotNull(view) { "no view ${activity.resources.getResourceEntryName(id)}:\n" + AppRun.describe(activity) }
        view.performClick()
        AppRun.idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppRun.idle()
    }
}
