package ua.dorraren.mobile.app.ui.welcome

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bank.RegistrationLoginRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistrationLoginJobsTest {

    private val auth get() = RegistrationLoginRoutes.of(AppRun.bank)

    /** The app starts once a process (its locale controller), so the jobs run one after another in one test. */
    @Test
    fun registrationAndLoginJobs() {
        val failures = ArrayList<String>()
        fun job(name: String, steps: () -> Unit) = runCatching(steps).onFailure {
            it.printStackTrace(); failures += "$name: $it"
        }
        job("J07") { j07() }
        job("J08") { j08() }
        job("J09/J11") { j09j11() }
        job("J12/J13") { j12j13() }
        job("J15") { j15() }
        job("J10") { j10() }
        println("JOBS FAILED:\n" + failures.joinToString("\n"))
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** J07: "continue" on the welcome screen gets an init token and asks for the phone. */
    private fun j07() {
        val activity = AppRun.launch()
        assertShown(activity, "WelcomeFragment")
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryPhoneNumberFragment") }
    }

    /** J08: the SMS code takes a user of the app to login's password entry. */
    private fun j08() {
        val phone = newPhone()
        auth.addCustomer(phone, "Olena").apply { userId = "u-$phone"; password = "Secret-1" }
        val next = enterSmsCode(phone)
        assertEquals("ua.dorraren.mobile.app.ui.login.LoginActivity", next.javaClass.name)
        assertShown(next, "LoginPassFragment")
    }

    /** J09/J11: a customer without the app identifies by calling the contact centre, then creates a password. */
    private fun j09j11() {
        val phone = newPhone()
        auth.addCustomer(phone, "Petro")
        val activity = enterSmsCode(phone)
        AppRun.waitUntil { shown(activity, "RegistryIdentificationTypeFragment") }
        click(activity, R.id.byContactCenter)
        AppRun.waitUntil { shown(activity, "IdentificationByContactCenterCallFragment") }
        val code = auth.answerCall(auth.processOf(phone).id)
        waitWhileTimePasses { shown(activity, "IdentificationByContactCenterOTPCheckFragment") }
        assertEquals(code, activity.findViewById<TextView>(R.id.otpTextView).text.toString())
        auth.confirmCaller(auth.processOf(phone).id, code)
        waitWhileTimePasses { shown(activity, "SuccessFragment") }
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "MorePassChangePassNewNGFragment") }
    }

    /** J09c/J12/J13: a new user sets a password, and logs in with it. */
    private fun j12j13() {
        val phone = newPhone()
        auth.addCustomer(phone, "Iryna")
        val activity = enterSmsCode(phone)
        identifyByTheContactCentre(activity, phone)
        setNewPassword(activity, "New-pass-7")
        val startup = AppRun.follow(activity)
        assertEquals("ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity", startup.javaClass.name)
        assertEquals("New-pass-7", auth.customers[phone.filter(Char::isDigit)]!!.password)
    }

    /** J15: a forgotten password is reset through the contact centre. */
    private fun j15() {
        val phone = newPhone()
        auth.addCustomer(phone, "Marta").apply { userId = "u-$phone"; password = "Old-pass-1" }
        val login = enterSmsCode(phone)
        click(login, R.id.buttonForgotPass)
        identifyByTheContactCentre(login, phone)
        setNewPassword(login, "Reset-pass-2")
        AppRun.waitUntil(15_000) { shown(login, "LoginPassFragment") }
        assertEquals("Reset-pass-2", auth.customers[phone.filter(Char::isDigit)]!!.password)
    }

    /** J10: choosing another language restarts the registration screen. */
    private fun j10() {
        val activity = AppRun.launch()
        val before = activity.resources.configuration.locales[0].language
        click(activity, R.id.toolbarLanguageListItemButtonUnderlined)
        AppRun.waitUntil { shown(activity, "LanguageDialogFragment") }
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
        var next = activity
        AppRun.waitUntil { next = AppRun.follow(activity); next !== activity || !shown(activity, "RegistryOTPFragment") }
        return next
    }

    private fun identifyByTheContactCentre(activity: Activity, phone: String) {
        if (shown(activity, "RegistryIdentificationTypeFragment")) click(activity, R.id.byContactCenter)
        AppRun.waitUntil { shown(activity, "IdentificationByContactCenterCallFragment") }
        val process = auth.processOf(phone).id
        auth.answerCall(process)
        waitWhileTimePasses { shown(activity, "IdentificationByContactCenterOTPCheckFragment") }
        // The user tells the operator the code on the screen.
        auth.confirmCaller(process, activity.findViewById<TextView>(R.id.otpTextView).text.toString())
        waitWhileTimePasses { shown(activity, "SuccessFragment") }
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

    /** The app polls the bank every few seconds while the user is on the phone with the contact centre. */
    private fun waitWhileTimePasses(done: () -> Boolean) =
        AppRun.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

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
        tap(view)
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** The user looks before tapping (taps are debounced). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        AppRun.idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppRun.idle()
    }
}
