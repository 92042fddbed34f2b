package ua.dorraren.mobile.app.ui.welcome

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.content.res.Configuration
import java.util.Locale
import locale.LocaleController
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MessageDialog
import bank.RegistrationLoginRoutes
import org.robolectric.shadows.ShadowBiometricPrompt
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewNGFragment
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.pbu.R

/**
 * Jobs J07-J16 (registration of a device, login, password) through the real screens, against the bank stand-in,
 * started from the launcher as the user does.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationLoginJobsTest {

    private val auth get() = RegistrationLoginRoutes.of(AppRun.bank)

    /**
     * The app starts once a process (its locale controller), so the jobs run one after another in one test. The
     * password steps that make a new signing key pair (registration, reset, a device's first login) stop there (its
     * group constants are hidden behind the decoder).
     */
    @Test
    fun registrationAndLoginJobs() {
        val failures = ArrayList<String>()
        fun job(name: String, steps: () -> Unit) = runCatching(steps).onFailure {
            it.printStackTrace(); failures += "$name: $it"
        }
        job("J07") { j07() }
        job("J08/J13/J14") { j08j13() }
        job("J09/J11/J12") { j09j11j12() }
        job("J09a") { j09a() }
        job("J15") { j15() }
        job("J10") { j10() }
        job("J10 rotation") { j10Rotation() }
        job("J10 sheet turned") { j10SheetTurned() }
        // Last: the device registered here keeps its credentials.
        job("J13/J14/J16") { j13j14j16() }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** J07: "continue" on the welcome screen gets an init token and asks for the phone. */
    private fun j07() {
        val activity = AppRun.launch()
        assertShown(activity, "WelcomeFragment")
        click(activity, R.id.buttonNext)
        waitFor(activity, "RegistryPhoneNumberFragment")
    }

    /**
     * J08/J13/J14: the SMS code takes a user of the app to login's password entry, where the typed password can be sent
     * (the first login on a device registers it with a new signing key pair; it stops there), and the biometric button
     * opens the device's prompt.
     */
    private fun j08j13() {
        val phone = newPhone()
        auth.addCustomer(phone, "Olena").apply { userId = "u-$phone"; password = "Secret-1" }
        val login = enterSmsCode(phone)
        assertEquals("ua.dorraren.mobile.app.ui.login.LoginActivity", login.javaClass.name)
        assertShown(login, "LoginPassFragment")
        // "Enter" with the field left empty sends nothing.
        val sent = AppRun.bank.log().size
        click(login, R.id.buttonEnter)
        assertEquals(sent, AppRun.bank.log().size)
        type(login, R.id.passEditText, "Secret-1")
        assertTrue(login.findViewById<View>(R.id.buttonEnter).isEnabled)
        // J14: the biometric button asks the device's biometric prompt.
        click(login, R.id.buttonBio)
        assertTrue((login as FragmentActivity).supportFragmentManager.fragments.any { it is BiometricFragment })
    }

    /**
     * J09b/J11/J12: a customer without the app identifies by calling the contact centre (the app polls the bank and
     * shows the code to tell the operator), then creates a password that meets the rules (saving it encrypts it).
     */
    private fun j09j11j12() {
        val phone = newPhone()
        auth.addCustomer(phone, "Petro")
        val activity = enterSmsCode(phone)
        waitFor(activity, "RegistryIdentificationTypeFragment")
        identifyByTheContactCentre(activity, phone)
        waitFor(activity, "MorePassChangePassNewNGFragment")
        // The field keeps only the allowed characters, a set hidden behind the decoder (the stand-in gives digits):
        // a password of them is long enough and has a digit, but no capital, so the rules keep "next" off.
        type(activity, R.id.editTextPass, "13451345")
        type(activity, R.id.editTextRePass, "13451345")
        val met = { id: Int -> activity.findViewById<View>(id).isEnabled }
        assertEquals(listOf(true, true, false, false), listOf(R.id.passLengthChip, R.id.passContentDigitChip,
            R.id.passContentUpperChip, R.id.buttonNext).map(met))
    }

    /** J09a: a customer of the previous app identifies with that app's password (checking it encrypts it). */
    private fun j09a() {
        val phone = newPhone()
        auth.addCustomer(phone, "Ivan").previousAppPassword = "Old-app-3"
        val activity = enterSmsCode(phone)
        waitFor(activity, "RegistryIdentificationTypeFragment")
        click(activity, R.id.byPassFromPrevApp)
        waitFor(activity, "RegistryPrevAppPassFragment")
        type(activity, R.id.passEditText, "Old-app-3")
        assertTrue(activity.findViewById<View>(R.id.buttonEnter).isEnabled)
    }

    /**
     * J13: the password sent from login signs a customer in (a wrong one is refused with the bank's message); the app
     * stores the login's tokens, reads the profile with them and goes on to the start-up screens, which load the
     * products and open the main screen with them. J14: on the next start the device's biometric prompt sends the
     * login stored for it. J16: a profile whose onboarding hit a technical error opens the restart screen, whose button
     * logs out to registration.
     */
    private fun j13j14j16() {
        val phone = newPhone()
        val customer = auth.addCustomer(phone, "Oksana").apply { userId = "u-$phone"; password = "Secret-2" }
        val login = enterSmsCode(phone) as LoginActivity
        val repository = login.getViewModel().loginRequestFactory
        // This device registered at its first login (that step makes a new signing key pair, which needs
        // CryptoParamsRegistry's hidden group constants): its client credentials, as the registration stores them, and
        // a signing key pair of the test's own under the ids login reads (nothing in the app writes them; the hidden
        // default is the device's key).
        auth.devices["device-$phone"] = phone
        MainScreenRun.registerDevice("device-$phone", "u-$phone")

        type(login, R.id.passEditText, "Wrong-2")
        click(login, R.id.buttonEnter)
        AppRun.waitUntil { dialogTexts(login).contains("wrong password") }
        dialogOk(login)
        type(login, R.id.passEditText, "Secret-2")
        click(login, R.id.buttonEnter)
        AppRun.waitUntil { AppRun.component.storageProvider.get().userProfile.value?.userId == customer.userId }
        val token = AppRun.component.settingsProvider.get().firstValue.get()
        assertEquals("device-$phone" to "login", AppRun.bank.byAccessToken[token]!!.let { it.clientId to it.grant })
        // The customer goes on to the start-up screens, which load the products, and then to the main screen with them.
        var startUp: android.app.Activity = login
        AppRun.waitUntil { startUp = AppRun.follow(login); startUp is StartupQuestionnaireActivity }
        val main = MainScreenRun.throughStartUp(startUp)
        assertTrue(AppRun.bank.log().any { it.startsWith("GET /external/bff/card-account/customer/products") })
        AppRun.waitUntil { AppRun.texts(main.window.decorView).contains("Card account") }

        // J14/J16: a new start (no token held) with the login stored for biometrics, as the start-up step that offers
        // biometrics stores it after a password login; the device's prompt sends it, and the customer goes on to the
        // start-up screens and the main screen.
        repository.persistBiometricObject(repository.encryptRequest("Secret-2"))
        fun biometricStart(): android.app.Activity {
            AppRun.component.settingsProvider.get().firstValue.set("")
            val again = AppRun.launch()
            waitFor(again, "LoginPassFragment")
            AppRun.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            return again
        }
        MainScreenRun.throughStartUp(biometricStart())
        customer.onboardingError = true
        val again = biometricStart()
        waitFor(again, "LoginNeedRestartTechErrorFragment")
        click(again, R.id.buttonRestart)
        assertEquals("ua.dorraren.mobile.app.ui.welcome.RegistryActivity", AppRun.follow(again).javaClass.name)
    }

    /**
     * J15: "forgot password" on login starts a reset through the contact centre, up to the new password, which keeps
     * the login that the code screen passed on.
     */
    private fun j15() {
        val phone = newPhone()
        auth.addCustomer(phone, "Marta").apply { userId = "u-$phone"; password = "Old-pass-1" }
        val login = enterSmsCode(phone)
        click(login, R.id.buttonForgotPass)
        identifyByTheContactCentre(login, phone)
        waitFor(login, "MorePassChangePassNewNGFragment")
        assertEquals("PASS_RESET", auth.processOf(phone).purpose)
        assertEquals(phone, AppRun.fragments(login).filterIsInstance<MorePassChangePassNewNGFragment>().single().args.heading)
    }

    /** J10: choosing another language restarts the registration screen. */
    private fun j10() {
        val activity = AppRun.launch()
        val before = activity.resources.configuration.locales[0].language
        click(activity, R.id.toolbarLanguageListItemButtonUnderlined)
        waitFor(activity, "LanguageDialogFragment")
        val list = AppRun.fragments(activity).first { it.javaClass.simpleName == "LanguageDialogFragment" }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> AppRun.texts(row).let { it.isNotEmpty() && it.none { t -> t.endsWith(" $before", ignoreCase = true) } } }
            .let { row -> tap(clickable(row)!!) }
        val restarted = AppRun.follow(activity)
        assertEquals("ua.dorraren.mobile.app.ui.welcome.RegistryActivity", restarted.javaClass.name)
        assertTrue(activity.isFinishing)
    }

    /** J10, then a rotation on a device in another language: the language the user chose stays. */
    private fun j10Rotation() {
        val chosen = LocaleController.getInstance().localeStore.getLocale()
        val device = listOf(Locale("uk"), Locale.ENGLISH).first { it.language != chosen.language }
        val app = AppRun.app()
        app.onConfigurationChanged(Configuration(app.resources.configuration).apply { setLocale(device) })
        assertEquals(chosen.language, app.resources.configuration.locales[0].language)
    }

    /** J10: the phone turns while the language sheet shows; the screen comes back without it, and it opens again. */
    private fun j10SheetTurned() {
        val activity = AppRun.launch()
        click(activity, R.id.toolbarLanguageListItemButtonUnderlined)
        waitFor(activity, "LanguageDialogFragment")
        val turned = AppRun.turn(activity)
        assertTrue(AppRun.describe(turned), !shown(turned, "LanguageDialogFragment"))
        click(turned, R.id.toolbarLanguageListItemButtonUnderlined)
        waitFor(turned, "LanguageDialogFragment")
    }

    // ------------------------------------------------------------------ steps

    /** From the launcher to the OTP screen with this phone, then the code from the bank's SMS log. */
    private fun enterSmsCode(phone: String): Activity {
        val activity = AppRun.launch()
        click(activity, R.id.buttonNext)
        waitFor(activity, "RegistryPhoneNumberFragment")
        type(activity, R.id.phoneTextInputEditText, phone)
        click(activity, R.id.buttonNext)
        waitFor(activity, "RegistryOTPFragment")
        type(activity, R.id.otpView, AppRun.smsCode())
        var next = activity
        AppRun.waitUntil { next = AppRun.follow(activity); next !== activity || !shown(activity, "RegistryOTPFragment") }
        return next
    }

    private fun dialog(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<MessageDialog>().lastOrNull()

    private fun dialogTexts(activity: Activity) = dialog(activity)?.dialog?.window?.decorView?.let { AppRun.texts(it) }.orEmpty()

    private fun dialogOk(activity: Activity) = tap(dialog(activity)!!.dialog!!.findViewById(R.id.buttonOk))

    private fun identifyByTheContactCentre(activity: Activity, phone: String) {
        if (shown(activity, "RegistryIdentificationTypeFragment")) click(activity, R.id.byContactCenter)
        waitFor(activity, "IdentificationByContactCenterCallFragment")
        val process = auth.processOf(phone).id
        auth.answerCall(process)
        waitWhileTimePasses { shown(activity, "IdentificationByContactCenterOTPCheckFragment") }
        // The user tells the operator the code on the screen.
        auth.confirmCaller(process, activity.findViewById<TextView>(R.id.otpTextView).text.toString())
        waitWhileTimePasses { shown(activity, "SuccessFragment") }
        click(activity, R.id.primaryButton)
    }

    // ------------------------------------------------------------------ plumbing

    /** The app polls the bank every few seconds while the user is on the phone with the contact centre. */
    private fun waitWhileTimePasses(done: () -> Boolean) =
        AppRun.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    private fun newPhone() = "38050" + (1_000_000 + (Math.random() * 8_999_999).toInt())

    private fun waitFor(activity: Activity, fragment: String) = runCatching { AppRun.waitUntil { shown(activity, fragment) } }
        .getOrElse { throw AssertionError("no $fragment:\n" + AppRun.describe(activity), it) }

    private fun assertShown(activity: Activity, fragment: String) =
        assertTrue(AppRun.describe(activity), shown(activity, fragment))

    private fun assertTrue(message: String, condition: Boolean) = org.junit.Assert.assertTrue(message, condition)

    private fun assertTrue(condition: Boolean) = org.junit.Assert.assertTrue(condition)

    private fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        checkNotNull(view) { "no view ${activity.resources.getResourceEntryName(id)}:\n" + AppRun.describe(activity) }
        tap(view)
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppRun.idle()
    }
}
