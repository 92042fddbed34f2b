/*
 * Launches the app with nothing stored on the device. It checks that the first activity reached is
 * the registration activity, that the fragment on top is the welcome screen, and that the screen
 * has drawn at least some text.
 */
package ua.dorraren.mobile.app.ui.welcome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.welcome.fragments.WelcomeFragment

/** J01/J02: a fresh install starts through the real Application, and the splash shows registration's welcome screen. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FreshInstallStartTest {
    @Test
    fun aFreshInstallShowsTheWelcomeScreen() {
        val activity = AppRun.launch()
        assertEquals(RegistryActivity::class.java, activity.javaClass)
        // last() is the fragment added most recently, the one on top; an empty fragment list
        // throws here instead of failing the assertion.
        assertEquals(WelcomeFragment::class.java, AppRun.fragments(activity).last().javaClass)
        assertTrue(AppRun.texts(activity.window.decorView).isNotEmpty())
    }
}
