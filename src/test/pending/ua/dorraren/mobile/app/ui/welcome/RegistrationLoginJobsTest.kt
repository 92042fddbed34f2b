package ua.dorraren.mobile.app.ui.welcome

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bank.RegistrationLoginRoutes
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.pbu.R

/**
 * Jobs J07-J16 (registration of a device, login, password) through the real screens, against the bank stand-in,
 * started from the launcher as the user does. They need the app's start (Application, DI, splash) and the
 * registration and login screens in the build; until then they are skipped. The jobs whose credentials go through
 * the hybrid encryption also need the real hidden algorithm names, so they are skipped while the decoder stand-in
 * is in use.
 */
@RunWith(RegistrationLoginJobsTest.WhenTheAppIsBuilt::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationLoginJobsTest {

    /** Robolectric, once the manifest's application and these screens are in the build; until then, skipped. */
    class WhenTheAppIsBuilt(klass: Class<*>) : AppTestRunner(klass) {
        private val built = listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity",
            "ua.dorraren.mobile.app.ui.welcome.RegistryActivity",
            "ua.dorraren.mobile.app.ui.login.LoginActivity",
            // (the two activities above have stand-ins in stubs/pending while their screens are out)
            "ua.dorraren.mobile.app.ui.welcome.fragments.WelcomeFragment",
        ).all { runCatching { Class.forName(it, false, javaClass.classLoader) }.isSuccess }

        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) =
            if (built) super.runChild(method, notifier) else notifier.fireTestIgnored(describeChild(method))
    }

    private val auth get() = RegistrationLoginRoutes.of(AppRun.bank)

    @Test
    fun j07_continueOnTheWelcomeScreenAsksForThePhone() {
        val activity = AppRun.launch()
        assertShown(activity, "WelcomeFragment")

        click(activity, R.id.buttonNext)

        AppRun.waitUntil { shown(activity, "RegistryPhoneNumberFragment") }
    }

    @Test
    fun j08_theSmsCodeTakesAnAppUserToLogin() {
        val phone = newPhone()
        auth.addCustomer(phone, "Olena").apply { userId = "u-$phone"; password = "Secret-1" }

        val next = enterSmsCode(phone)

        assertEquals("ua.dorraren.mobile.app.ui.login.LoginActivity", next.javaClass.name)
    }

    @Test
    fun j09_j11_aCustomerWithoutTheAppIsIdentifiedByTheContactCentre() {
        val phone = newPhone()
        auth.addCustomer(phone, "Petro")
        val activity = enterSmsCode(phone)
        AppRun.waitUntil { shown(activity, "RegistryIdentificationTypeFragment") }

        click(activity, R.id.byContactCenter)
        AppRun.waitUntil { shown(activity, "IdentificationByContactCenterCallFragment") }
        val code = auth.answerCall(auth.processOf(phone).id)
        AppRun.waitUntil(15_000) { shown(activity, "IdentificationByContactCenterOTPCheckFragment") }
        assertEquals(code, activity.findViewById<TextView>(R.id.otpTextView).text.toString())

        auth.confirmCaller(auth.processOf(phone).id, code)
        AppRun.waitUntil(15_000) { shown(activity, "SuccessFragment") }
    }

    @Test
    fun j10_choosingAnotherLanguageRestartsTheRegistry() {
        val activity = AppRun.launch()
        val before = activity.resources.configuration.locales[0].language

        click(activity, R.id.toolbarLanguageListItemButtonUnderlined)
        AppRun.waitUntil { shown(activity, "LanguageDialogFragment") }
        val list = AppRun.fragments(activity).first { it.javaClass.simpleName == "LanguageDialogFragment" }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> AppRun.texts(row).none { it.equals(before, ignoreCase = true) } }.performClick()

        val restarted = AppRun.follow(activity)
        assertEquals("ua.dorraren.mobile.app.ui.welcome.RegistryActivity", restarted.javaClass.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun j09c_j12_j13_aNewAppUserSetsAPasswordAndLogsInWithIt() {
        needsTheRealCipherNames()
        val phone = newPhone()
        auth.addCustomer(phone, "Iryna")
        val activity = enterSmsCode(phone)
        identifyByTheContactCentre(activity, phone)

        setNewPassword(activity, "New-pass-7")

        val startup = AppRun.follow(activity)
        assertEquals("ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity", startup.javaClass.name)
        assertEquals("New-pass-7", auth.customers[phone.filter(Char::isDigit)]!!.password)
    }

    @Test
    fun j13_j16_aUserWhoseOnboardingFailedSeesTheRestartScreen() {
        needsTheRealCipherNames()
        val phone = newPhone()
        val customer = auth.addCustomer(phone, "Taras")
        val activity = enterSmsCode(phone)
        registerThroughTheContactCentre(activity, phone, "Pass-word-9")
        customer.onboardingError = true

        val login = AppRun.launch()
        type(login, R.id.passEditText, "Pass-word-9")
        click(login, R.id.buttonEnter)

        AppRun.waitUntil(15_000) { shown(login, "LoginNeedRestartTechErrorFragment") }
    }

    @Test
    fun j15_aForgottenPasswordIsResetThroughTheContactCentre() {
        needsTheRealCipherNames()
        val phone = newPhone()
        auth.addCustomer(phone, "Marta").apply { userId = "u-$phone"; password = "Old-pass-1" }
        val login = enterSmsCode(phone)

        click(login, R.id.buttonForgotPass)
        identifyByTheContactCentre(login, phone)
        setNewPassword(login, "Reset-pass-2")

        AppRun.waitUntil(15_000) { shown(login, "LoginPassFragment") }
        assertEquals("Reset-pass-2", auth.customers[phone.filter(Char::isDigit)]!!.password)
    }

    // ------------------------------------------------------------------ steps

    /** From the launcher to the OTP screen with this phone, then the code from the bank's SMS log. */
    private fun enterSmsCode(phone: String): Activity {
        val activity = AppRun.launch()
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryPhoneNumberFragment") }
        type(activity, R.id.phoneTextInputEditText, phone)
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryOTPFragment") }
        type(activity, R.id.otpView, AppRun.smsCode())
        AppRun.waitUntil { AppRun.follow(activity) !== activity || !shown(activity, "RegistryOTPFragment") }
        return AppRun.follow(activity)
    }

    private fun identifyByTheContactCentre(activity: Activity, phone: String) {
        if (shown(activity, "RegistryIdentificationTypeFragment")) click(activity, R.id.byContactCenter)
        AppRun.waitUntil { shown(activity, "IdentificationByContactCenterCallFragment") }
        val process = auth.processOf(phone).id
        auth.confirmCaller(process, auth.answerCall(process))
        AppRun.waitUntil(15_000) { shown(activity, "SuccessFragment") }
        click(activity, R.id.buttonNext)
    }

    private fun registerThroughTheContactCentre(activity: Activity, phone: String, password: String) {
        AppRun.waitUntil { shown(activity, "RegistryIdentificationTypeFragment") }
        identifyByTheContactCentre(activity, phone)
        setNewPassword(activity, password)
    }

    private fun setNewPassword(activity: Activity, password: String) {
        AppRun.waitUntil { shown(activity, "MorePassChangePassNewNGFragment") }
        type(activity, R.id.editTextPass, password)
        type(activity, R.id.editTextRePass, password)
        click(activity, R.id.buttonNext)
        AppRun.waitUntil(15_000) { shown(activity, "SuccessFragment") }
        click(activity, R.id.buttonNext)
    }

    // ------------------------------------------------------------------ plumbing

    private fun needsTheRealCipherNames() = assumeTrue(
        "the hybrid encryption's algorithm names are hidden behind the string decoder",
        runCatching { javax.crypto.KeyGenerator.getInstance(StringDecoder.decode(8960)) }.isSuccess,
    )

    private fun newPhone() = "38050" + (1_000_000 + (Math.random() * 8_999_999).toInt())

    private fun shown(activity: Activity, fragment: String) =
        AppRun.fragments(activity).any { it.javaClass.simpleName == fragment }

    private fun assertShown(activity: Activity, fragment: String) =
        assertTrue(AppRun.describe(activity), shown(activity, fragment))

    private fun assertTrue(message: String, condition: Boolean) = org.junit.Assert.assertTrue(message, condition)

    private fun assertTrue(condition: Boolean) = org.junit.Assert.assertTrue(condition)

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
