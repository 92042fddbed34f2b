/*
 * Writes the stored state of a registered device, with no access token held. It then checks that
 * launching the app ends on the login activity, with the password screen on top and its field
 * visible.
 */
package ua.dorraren.mobile.app.ui.welcome

import android.view.View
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
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment

/** J01: with this device's credentials stored and no token held, the splash sends the user to login's password entry. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoredSessionStartTest {
    @Test
    fun aStoredSessionLandsOnLogin() {
        val component = AppRun.component
        // What the registration stores on the device (AuthRepository's keys).
        component.preferencesProvider.get().preferences.edit()
            .putString(StringDecoder.decode(19301), "client-1")
            .putString(StringDecoder.decode(19302), "secret-1")
            .putString(StringDecoder.decode(19303), "user-1")
            .commit()
        // A new process holds no access token. Its initial value is a hidden (empty) text that the decoder
        // stand-in turns into digits, so the test states "no token held" itself.
        component.settingsProvider.get().firstValue.set("")

        val activity = AppRun.launch()
        // The launched activity itself is the login activity, so the start goes there and not to
        // registration.
        assertEquals(LoginActivity::class.java, activity.javaClass)
        assertEquals(LoginPassFragment::class.java, AppRun.fragments(activity).last().javaClass)
        // isShown also requires every parent of the field to be visible, not only the field.
        assertTrue(activity.findViewById<View>(R.id.passEditText).isShown)
    }
}
