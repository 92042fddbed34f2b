/*
 * Runs one test over the loans and More tabs through the main screen, from the contact-centre
 * calls and messenger links to the branch map, the password change, the biometric switch, the
 * language and the chat-bot link. Each step taps a row and waits for the next fragment by its
 * simple class name, and shared state carries over from step to step. That state includes the
 * bank's places list, the permissions granted once, and the language change that restarts the main
 * screen. Started intents are read from the activity's shadow queue. The bank's log and profile
 * settings are compared with what the screens sent. row, pick and clickable find More options and
 * picker rows by their text, scrolling as needed.
 */
package ua.dorraren.mobile.app.ui.main_screen.more

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bank.BranchesRoutes
import bank.MoreSettingsRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment
import ua.dorraren.mobile.app.utils.cryptography.EncryptedBioObject
import org.junit.Assert.assertNotEquals

/**
 * Jobs J65, J58, J64, J62, J59, J61, J60 and J63 (loans, the More tab, app info, the contact centre, the branch map, the
 * password change, the account settings' biometric switch and language, the chat-bot link) through the real screens against the bank stand-in. Starts from the launcher,
 * through login and the start-up screens (MainScreenRun.openMain). More's cash-back block reads a JSON stored under a hidden key whose default is hidden text; this device
 * has stored the cash-back the home tab loaded there.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoreSettingsJobsTest {

    @Test
    fun j65_j58_j64_j62_j59_j61_j60_j63_loansMoreAppInfoCallMapPasswordBiometricsLanguageAndTheChatLink() {
        // The places are read before the screen opens so one can be taken out of service before
        // the map loads them.
        val places = BranchesRoutes.places(AppRun.bank)
        val closed = places.first { it.name == "ATM 2" }.apply { inService = false }
        // The main activity is opened only after the place change, so every later screen works
        // from the modified list.
        val main = MainScreenRun.openMain()
        MainScreenRun.keepCashBack(main)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The device has biometrics enrolled.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(main.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)

        // J65: the loans tab shows its placeholder.
        tabs.selectedItemId = R.id.tab_loans
        // Only the fragment being shown is checked; its content is not.
        AppRun.waitUntil { shown(main, "LoansFragment") }

        // J58: the More tab lists its options; J64: app info.
        tabs.selectedItemId = R.id.tab_more
        AppRun.waitUntil { shown(main, "MoreFragment") }
        // row scrolls the options list until a row with this title is laid out, then taps its
        // clickable part.
        tap(row(main, R.string.text_more_option_app_info_title))
        AppRun.waitUntil { shown(main, "AppInfoFragment") }
        // Returning to the More list before each new option keeps row's lookup on the options
        // recycler.
        back(main, "MoreFragment")

        // J62: the contact centre's first number called. The user allows the call permission the app asks for, then
        // the one the dialler asks for (the two name it under two hidden ids), calls again and the app dials.
        pick(main, R.string.text_more_option_call_contact_center_title, 0)
        // Two grants, one for each permission request, in the order they are raised.
        AppRun.allow(main)
        AppRun.allow(main)
        // The first pick only raised the requests. This second one, with permission granted,
        // starts the call.
        pick(main, R.string.text_more_option_call_contact_center_title, 0)
        // nextStartedActivity removes the intent from the queue, so each later read gets the next
        // one started.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(StringDecoder.decode(18737), call.action)
        assertEquals(StringDecoder.decode(18736) + StringDecoder.decode(5868), call.dataString)
        // Telegram and Viber: each opens the chat link the bank issued to this user.
        pick(main, R.string.text_more_option_messengers_title, 0)
        // peekNextStartedActivity leaves the intent in place. It only waits until one is started,
        // and the next line takes it.
        AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val telegram = shadowOf(main).nextStartedActivity
        assertEquals(StringDecoder.decode(18727), telegram.action)
        assertTrue(telegram.dataString!!.endsWith(lastChatToken()))
        // Index 2 is the picker's third row; the second row is not used.
        pick(main, R.string.text_more_option_messengers_title, 2)
        AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val viber = shadowOf(main).nextStartedActivity
        assertEquals(StringDecoder.decode(18730), viber.action)
        assertTrue(viber.dataString!!.endsWith(lastChatToken()))

        // J59: the map lists the places the bank has in service.
        tap(row(main, R.string.text_branches_all_branch_bankomat))
        // Only names starting with "Branch" are expected in the first list; the ATMs come in under
        // the second filter.
        val branches = places.filter { it.name.startsWith("Branch") }.map { it.name }
        AppRun.waitUntil { shown(main, "BranchesFragment") && AppRun.texts(main.window.decorView).containsAll(branches) }
        // A branch of the list opens its details sheet (the map draws no marker or cluster here: see the README); its
        // second phone is dialled (the call is allowed above) and the directions lead to the branch's position.
        val list = main.findViewById<RecyclerView>(R.id.rvItems)
        // The row is found by its text, so the list's order is not assumed.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { "Branch 1" in AppRun.texts(it) })
        AppRun.waitUntil { shown(main, "StoreClusterBottomSheet") }
        val sheet = AppRun.fragments(main).last().requireView()
        // The expected hours text is a decoded prefix followed by two lines, each ending in a
        // newline, matching the sheet's text exactly.
        val hours = StringDecoder.decode(6249) + "Mon-Fri 09:00-18:00\nSat 10:00-15:00\n" // its first text is hidden
        assertTrue(AppRun.texts(sheet).containsAll(listOf("Branch 1", "Kyiv, 12 Khreshchatyk St", hours, "+380442000102")))
        // Child 1 of the phone list is the second number; its intent must carry that number after
        // the decoded prefix.
        tap(sheet.findViewById<android.view.ViewGroup>(R.id.llPhones).getChildAt(1))
        assertEquals(StringDecoder.decode(18736) + "+380442000102", shadowOf(main).nextStartedActivity.dataString)
        tap(sheet.findViewById(R.id.bntCreateDirection))
        // The directions intent carries the branch's latitude, longitude and name after a decoded
        // prefix.
        assertEquals(StringDecoder.decode(16942) + "50.4476,30.5226 Branch 1", shadowOf(main).nextStartedActivity.dataString)
        tap(sheet.findViewById(R.id.ivClose))
        AppRun.waitUntil { !shown(main, "StoreClusterBottomSheet") }
        // The second filter (it lists the ATMs): those in service, not the one the bank took out of service.
        tap(main.findViewById(R.id.fab2))
        // Filtering on inService keeps the closed ATM out of the expected set, and the next
        // assertion checks it is absent from the screen.
        val atms = places.filter { it.inService && it.name.startsWith("ATM") }.map { it.name }
        AppRun.waitUntil { AppRun.texts(main.window.decorView).containsAll(atms) }
        assertFalse(closed.name in AppRun.texts(main.window.decorView))
        back(main, "MoreFragment")

        // J60: the language: English reaches the bank with the profile, and the main screen starts anew in it.
        tap(row(main, R.string.text_more_option_settings_title))
        // The settings screen holds the password, biometric and language rows used below.
        AppRun.waitUntil { shown(main, "MoreAccountSettingsFragment") }

        // J61: the password change: the bank's challenge opens the confirmation, the current password passes the
        // bank's check, and the new password's screen opens.
        tap(row(main, R.string.text_more_option_account_settings_pass_change_button_title))
        // The bank's challenge opens this confirmation dialog, where the current password is
        // typed.
        AppRun.waitUntil { shown(main, "PriteRoDialogFragment") }
        val confirm = AppRun.fragments(main).last().requireView()
        confirm.findViewById<android.widget.EditText>(R.id.passEditText).setText("Secret1!")
        tap(confirm.findViewById(R.id.nextButton))
        // The new-password screen opens only after the bank accepts the current password.
        AppRun.waitUntil { shown(main, "MorePassChangePassNewNGFragment") }
        // Its fields keep only the characters of a set hidden behind the decoder: of "Abcdef1!" only the digit
        // gets through, no password meets the rules, and the change stops here.
        val fresh = main.findViewById<android.widget.EditText>(R.id.editTextPass)
        fresh.setText("Abcdef1!")
        AppRun.idle()
        // Idling first lets the field's filter run; of the eight characters only the one digit
        // remains.
        assertEquals("1", fresh.text.toString())
        assertFalse(main.findViewById<View>(R.id.buttonNext).isEnabled)
        back(main, "MoreAccountSettingsFragment")

        // J60: biometric login switched off: confirming the sheet removes the stored biometric login. (Switching it
        // on needs an empty stored login, but the store's empty value is hidden text, so the switch shows on.)
        val prefs = AppRun.component.preferencesProvider.get()
        // The settings fragment's view model writes a stored biometric login directly, so there is
        // something to remove.
        val settings = AppRun.fragments(main).first { it is MoreAccountSettingsFragment } as MoreAccountSettingsFragment
        settings.viewModel.authRepository.persistBiometricObject(EncryptedBioObject("key", "data"))
        val none = StringDecoder.decode(7150) // what the store reads when it holds no biometric login
        // The store must differ from its empty value first, so the later equality proves the
        // removal.
        assertNotEquals(none, prefs.readFourthValue())
        tap(row(main, R.string.text_more_option_account_settings_biometric_title))
        AppRun.waitUntil { shown(main, "MessageDialog") }
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.buttonOk))
        // After OK the store reads its empty value again, and the dialog is gone.
        assertEquals(none, prefs.readFourthValue())
        assertFalse(shown(main, "MessageDialog"))

        tap(row(main, R.string.text_more_option_account_settings_lang_title))
        AppRun.waitUntil { shown(main, "LanguageDialogFragment") }
        val languages = AppRun.fragments(main).last().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping the first language row's clickable part makes the main activity finish.
        tap(clickable(languages.getChildAt(0))!!)
        AppRun.waitUntil { main.isFinishing }
        // The bank's profile settings under "user-main" show English reached it.
        assertEquals("en", MoreSettingsRoutes.profileSettings.getValue("user-main")["preferredLanguage"])
        // follow returns the activity that the finishing one started.
        val restarted = AppRun.follow(main)
        assertEquals("MainScreenActivity", restarted.javaClass.simpleName)

        // J63: the chat-bot link's query names the messenger (stored by the splash as it leaves it); the main screen
        // opens the chat screen, whose button opens the link the bank issued to this user.
        AppRun.component.storageProvider.get().notice.value = StringDecoder.decode(28508)
        val chat = AppRun.follow(restarted)
        assertEquals("AuthByChatActivity", chat.javaClass.simpleName)
        tap(chat.findViewById(R.id.btnAuth))
        // The chat screen finishes after opening the link, and its started intent then ends with
        // the bank's latest token.
        AppRun.waitUntil { chat.isFinishing }
        assertTrue(shadowOf(chat).nextStartedActivity.dataString!!.endsWith(lastChatToken()))
    }

    /** The view of the More option titled [title] that takes the tap, scrolled into view. */
    private fun row(activity: Activity, title: Int): View {
        // The search goes by adapter position because the recycler lays out only the visible rows.
        val list = activity.findViewById<RecyclerView>(R.id.optionsRecycler)
        val text = activity.getString(title)
        for (i in 0 until list.adapter!!.itemCount) {
            // Each position is scrolled into view and the looper idled, so its row exists before
            // the children are searched.
            list.scrollToPosition(i)
            AppRun.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppRun.texts(it) }?.let { return clickable(it) ?: it }
        }
        // This is reached only when no position holds the title; the message includes a
        // description of the screen.
        error("no row $text:\n" + AppRun.describe(activity))
    }

    /** The More option titled [title] tapped, and the [index]th row of the picker it opens. */
    private fun pick(activity: Activity, title: Int, index: Int) {
        tap(row(activity, title))
        // The picker is taken to be open once the top fragment is a dialog.
        AppRun.waitUntil { AppRun.fragments(activity).last() is androidx.fragment.app.DialogFragment }
        val list = AppRun.fragments(activity).last().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // For example, index 2 waits until the adapter holds at least three items.
        AppRun.waitUntil { (list.adapter?.itemCount ?: 0) > index }
        list.scrollToPosition(index)
        AppRun.idle()
        // After the scroll and idle, the view holder at the position exists. The tap goes to its
        // first clickable view.
        tap(clickable(list.findViewHolderForAdapterPosition(index)!!.itemView)!!)
    }


    /** The token of the chat link the bank issued last (its log names the messenger, user and token). */
    private fun lastChatToken() = AppRun.bank.log().last { it.startsWith("CHAT ") }.substringAfterLast(' ')

    /**
     * Depth-first: the view itself if it has click listeners, otherwise the first descendant that
     * has. A leaf without listeners yields null.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun back(activity: Activity, to: String) {
        // Each back press is followed by a wait until the named fragment shows again.
        activity.onBackPressed()
        AppRun.waitUntil { shown(activity, to) }
    }

}
