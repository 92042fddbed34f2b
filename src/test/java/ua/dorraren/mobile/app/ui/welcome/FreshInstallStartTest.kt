package ua.dorraren.mobile.app.ui.welcome

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication

/** J01/J02: a fresh install starts through the real Application and the splash sends the user to registration. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FreshInstallStartTest {
    @Test
    fun aFreshInstallLandsOnRegistration() {
        assertEquals(RegistryActivity::class.java.name, AppRun.route())
    }
}
