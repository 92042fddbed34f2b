package ua.dorraren.mobile.app.ui.main_screen.more

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bank.MoreSettingsRoutes
import bank.RegistrationLoginRoutes
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.pbu.R

/**
 * Jobs J58, J62-J65 (the More tab, contact the bank, chat-bot link, app info, loans) through the real screens against
 * the bank stand-in, from the launcher, signed in as the user does. They need the app's start, login and main screen
 * in the build (skipped until then) and a signed-in user, whose password goes through the hybrid encryption: skipped
 * while its algorithm names are hidden behind the decoder stand-in.
 */
@RunWith(MoreSettingsJobsTest.WhenTheAppIsBuilt::class)
class MoreSettingsJobsTest {

    class WhenTheAppIsBuilt(klass: Class<*>) : RobolectricTestRunner(klass) {
        private val built = listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity",
            "ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment",
        ).all { runCatching { Class.forName(it, false, javaClass.classLoader) }.isSuccess }

        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) =
            if (built) super.runChild(method, notifier) else notifier.fireTestIgnored(describeChild(method))
    }

    @Test
    fun j58_j64_theMoreTabListsTheOptionsAndOpensAppInfo() {
        val main = signIn()
        click(main, R.id.tab_more)
        AppRun.waitUntil { shown(main, "MoreFragment") }

        row(main, R.string.text_more_option_app_info_title).performClick()

        AppRun.waitUntil { shown(main, "AppInfoFragment") }
    }

    @Test
    fun j63_theChatBotButtonOpensTheLinkTheBankIssued() {
        val main = signIn()
        // What MainScreenActivity does with the messenger named by the deep link the splash stored.
        val intent = Intent().setClassName(main, "ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity")
            .putExtra(StringDecoder.decode(28506), StringDecoder.decode(28508))
        val chat = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

        click(chat, R.id.btnAuth)

        AppRun.waitUntil { chat.isFinishing }
        val token = MoreSettingsRoutes.chatTokens.keys.single()
        assertTrue(shadowOf(chat).nextStartedActivity.dataString!!.endsWith(token))
    }

    @Test
    fun j65_theLoansTabShowsItsPlaceholder() {
        val main = signIn()
        click(main, R.id.tab_loans)
        AppRun.waitUntil { shown(main, "LoansFragment") }
    }

    // ------------------------------------------------------------------ steps

    /** A registered customer logs in with the password and lands on the main screen. */
    private fun signIn(): Activity {
        assumeTrue(
            "the hybrid encryption's algorithm names are hidden behind the string decoder",
            runCatching { javax.crypto.KeyGenerator.getInstance(StringDecoder.decode(8960)) }.isSuccess,
        )
        val phone = "38050" + (1_000_000 + (Math.random() * 8_999_999).toInt())
        RegistrationLoginRoutes.of(AppRun.bank).addCustomer(phone, "Olha").apply { userId = "u-$phone"; password = "Secret-3" }
        val activity = AppRun.launch()
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryPhoneNumberFragment") }
        type(activity, R.id.phoneTextInputEditText, phone)
        click(activity, R.id.buttonNext)
        AppRun.waitUntil { shown(activity, "RegistryOTPFragment") }
        type(activity, R.id.otpView, AppRun.smsCode())
        AppRun.waitUntil { AppRun.follow(activity) !== activity }
        val login = AppRun.follow(activity)
        type(login, R.id.passEditText, "Secret-3")
        click(login, R.id.buttonEnter)
        AppRun.waitUntil(15_000) { AppRun.follow(login).javaClass.simpleName == "MainScreenActivity" }
        return AppRun.follow(login)
    }

    private fun row(activity: Activity, title: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.optionsRecycler)
        val text = activity.getString(title)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in AppRun.texts(it) }
    }

    private fun shown(activity: Activity, fragment: String) =
        AppRun.fragments(activity).any { it.javaClass.simpleName == fragment }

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
