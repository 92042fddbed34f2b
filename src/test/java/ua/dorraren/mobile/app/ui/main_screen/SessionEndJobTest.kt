/*
 * After the main screen opens, the bank expires the sessions. The app, returning to the
 * foreground, gets a 401 from the token refresh and starts LoginActivity. The test opens that
 * intent, logs in again, and follows the start-up to a new main screen. It then logs out from More
 * and checks the stored session, the auth status and the next activity started. AppRun.tap is
 * imported explicitly and takes precedence over this package's tap.
 */
package ua.dorraren.mobile.app.ui.main_screen

import ua.dorraren.mobile.app.AppRun.tap
import android.view.View
import android.widget.EditText
import app.dialog.MessageDialog
import auth.AuthMethod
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
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * J06: on the main screen, a refresh the bank refuses sends the user to login, which leads through the start-up screen
 * to a new main screen with the products; logout there clears the stored session and
 * opens registration (More's logout chip, confirmed). Starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionEndJobTest {
    @Test
    fun aRefusedRefreshLeadsThroughLoginToANewMainScreenAndLogoutToRegistration() {
        val main = MainScreenRun.openMain()
        // More's cashback block reads the stored value, so it is saved before the session ends.
        MainScreenRun.keepCashBack(main)

        // The user leaves the app; meanwhile the bank ends the session, and refuses to refresh it on return.
        AppRun.bank.expireSessions()
        AppRun.leaveAndReturn(main)
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity can take it
        // on the next line.
        AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val relogin = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, relogin.component!!.className)
        // Each log entry ends with the request's status, here the 401 on the token refresh.
        assertTrue(AppRun.bank.log().any { it.endsWith("/auth/token -> 401") })
        // The user logs in again: the start-up screen loads the products and opens a new main screen that shows them.
        val login = AppRun.open(relogin)
        AppRun.waitUntil { AppRun.shown(login, "LoginPassFragment") }
        login.findViewById<EditText>(R.id.passEditText).setText("Secret1!")
        tap(login.findViewById(R.id.buttonEnter))
        val again = MainScreenRun.throughStartUp(login)
        // A different instance shows the start-up built a new main screen instead of reusing the
        // old one.
        assertTrue(again !== main)
        AppRun.waitUntil { AppRun.texts(again.window.decorView).containsAll(listOf("Card account", "Savings account")) }

        // Logout on the new main screen: the user taps More's logout chip and confirms it.
        val component = AppRun.component
        // A known value is written under a decoded key, so the check below can see that logout
        // removes it.
        component.preferencesProvider.get().preferences.edit().putString(StringDecoder.decode(17360), "session").commit()
        again.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_more
        // The logout button exists only once the More tab's toolbar is shown.
        AppRun.waitUntil { again.findViewById<View>(R.id.toolbarButtonLogout) != null }
        tap(again.findViewById(R.id.toolbarButtonLogout))
        // The last MessageDialog among the fragments is the logout confirmation.
        val dialog = AppRun.fragments(again).last { it is MessageDialog }
        tap(dialog.requireView().findViewById(R.id.buttonOk))
        // Logout must remove the key written above.
        assertFalse(component.preferencesProvider.get().preferences.contains(StringDecoder.decode(17360)))
        // After logout the stored auth status is UNKNOWN.
        assertEquals(AuthMethod.UNKNOWN, component.storageProvider.get().status)
        assertEquals(RegistryActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The old main screen finishes once RegistryActivity has been started.
        assertTrue(again.isFinishing)
    }

}
