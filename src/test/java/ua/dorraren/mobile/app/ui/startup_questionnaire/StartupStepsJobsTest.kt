package ua.dorraren.mobile.app.ui.startup_questionnaire

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.BaseActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * The start-up steps after login (J17-J19) through the real screens against the bank stand-in. The device starts
 * from a session the bank stand-in issued, as login leaves it, and the start-up screen is opened with the intent
 * login's launch builds (LoginResultHandler: StartupQuestionnaireActivity.launch, steps not yet planned). The Google Pay step (J19) is
 * planned only for a profile with IN_APP_PROVISIONING enabled; the bank stand-in's profile has no such flag.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupStepsJobsTest {

    // One test: the Application sets its locale controller up once per process.
    @Test
    fun biometricOfferThenProductsBeforeTheMainScreen() {
        MainScreenRun.signInDevice("startup-device", "user-startup")
        val login = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        StartupQuestionnaireActivity.launch(login, pendingTag = null, initialized = false)
        val activity = AppRun.open(shadowOf(login).nextStartedActivity)

        // J17 is not offered here: the step needs no stored biometric login, read with a default hidden behind the
        // decoder (decode(7150)), which the stand-in gives as non-empty text.
        assertEquals("7150", AppRun.component.preferencesProvider.get().readFourthValue())

        // J18: the start-up screen loads the customer's products from the bank and stores them before anything else;
        // with no step left it hands over to the app's start (the splash, which routes on).
        val storage = AppRun.component.storageProvider.get()
        assertEquals(MainScreenRun.portfolio().products.map { it.hashId }, storage.products.value!!.map { it.hashId })
        assertTrue(AppRun.bank.log().any { it.startsWith("GET /external/bff/card-account/customer/products") })
        assertEquals(RegistryActivity::class.java, activity.javaClass)
    }
}
