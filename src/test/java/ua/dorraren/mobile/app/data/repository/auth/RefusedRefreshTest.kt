package ua.dorraren.mobile.app.data.repository.auth

import app.dialog.MessageDialogs
import auth.AuthMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.login.LoginActivity

/** J06: when the app comes back to the foreground and the bank refuses to refresh the session, the user goes to login. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RefusedRefreshTest {
    @Test
    fun aRefreshTheBankRefusesSendsTheUserBackToLogin() {
        AppRun.route()
        val screen = AppRun.host()
        val component = AppRun.component
        // A signed-in user of this device, whose refresh token the bank no longer honours.
        component.preferencesProvider.get().preferences.edit()
            .putString(StringDecoder.decode(19301), "client-1")
            .putString(StringDecoder.decode(19302), "secret-1")
            .putString(StringDecoder.decode(19303), "user-1")
            .commit()
        component.storageProvider.get().status = AuthMethod.BYPASSWORD
        component.settingsProvider.get().setValues("access-1", "refresh-1")
        // Each screen's view model routes failures through an ApiViewModelDelegate; those screens can't be built on
        // this host (AppRun.route), so the test holds one for the screen on show, as they do.
        ApiViewModelDelegate(MessageDialogs, component.tokenProvider.get(), component.settingsProvider.get(),
            component.preferencesProvider.get()).observeErrors(screen, screen)

        AppRun.leaveAndReturn(screen)

        AppRun.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(true, AppRun.bank.log().any { it.endsWith("/auth/token -> 401") })
    }
}
