package ua.dorraren.mobile.app.ui.main_screen

import ua.dorraren.mobile.app.AppRun.tap
import android.view.View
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
 * J06: on the main screen, a refresh the bank refuses sends the user to login; logout clears the stored session and
 * opens registration (More's logout chip, confirmed). Starts from a session the bank stand-in issued, as login leaves it.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionEndJobTest {
    @Test
    fun aRefusedRefreshLeadsToLoginAndLogoutToRegistration() {
        val main = MainScreenRun.openMain()
        MainScreenRun.keepCashBack(main)
        val component = AppRun.component
        // The user's device keeps the credentials registration stored.
        component.preferencesProvider.get().preferences.edit()
            .putString(StringDecoder.decode(19301), "main-device")
            .putString(StringDecoder.decode(19302), "secret-main-device")
            .putString(StringDecoder.decode(19303), "user-main")
            .putString(StringDecoder.decode(17360), "session")
            .commit()
        component.storageProvider.get().status = AuthMethod.BYPASSWORD

        // The user leaves the app; meanwhile the bank ends the session, and refuses to refresh it on return.
        AppRun.bank.expireSessions()
        AppRun.leaveAndReturn(main)
        AppRun.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(AppRun.bank.log().any { it.endsWith("/auth/token -> 401") })

        // Logout: the user taps More's logout chip and confirms it.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_more
        AppRun.waitUntil { main.findViewById<View>(R.id.toolbarButtonLogout) != null }
        tap(main.findViewById(R.id.toolbarButtonLogout))
        val dialog = AppRun.fragments(main).last { it is MessageDialog }
        tap(dialog.requireView().findViewById(R.id.buttonOk))
        assertFalse(component.preferencesProvider.get().preferences.contains(StringDecoder.decode(17360)))
        assertEquals(AuthMethod.UNKNOWN, component.storageProvider.get().status)
        assertEquals(RegistryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

}
