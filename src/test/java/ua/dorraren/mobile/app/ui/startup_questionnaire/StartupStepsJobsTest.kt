package ua.dorraren.mobile.app.ui.startup_questionnaire

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.network.api.OnboardingApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.base.BaseActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * The start-up steps after login (J17-J19) through the real screens against the bank stand-in. The device starts
 * from a session the bank stand-in issued, as login leaves it, and the start-up screen is opened with the intent
 * login's launch builds (LoginResultHandler: StartupQuestionnaireActivity.launch, steps not yet planned).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupStepsJobsTest {

    // One test: the Application sets its locale controller up once per process.
    @Test
    fun biometricOfferThenProductsBeforeTheMainScreen() {
        MainScreenRun.signInDevice("startup-device", "user-startup")
        // Login has read the user's profile from the bank and stored it (UserProfileContinuation).
        val storage = AppRun.component.storageProvider.get()
        storage.userProfile.value = runBlocking { MainScreenRun.api(OnboardingApi::class.java).getUserProfile() }
        val shown = ArrayList<String>()
        AppRun.app().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(a: Activity) { if (a is StartupQuestionnaireActivity) shown += AppRun.fragments(a).map { it.javaClass.simpleName } }
            override fun onActivityCreated(a: Activity, b: Bundle?) = Unit
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) = Unit
            override fun onActivityDestroyed(a: Activity) = Unit
        })
        val login = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        StartupQuestionnaireActivity.launch(login, pendingTag = null, initialized = false)
        val activity = AppRun.open(shadowOf(login).nextStartedActivity)

        // J17 is not offered here: the step needs no stored biometric login, read with a default hidden behind the
        // decoder (decode(7150)), which the stand-in gives as non-empty text.
        assertEquals("7150", AppRun.component.preferencesProvider.get().readFourthValue())

        // J18: the start-up screen loads the customer's products from the bank and stores them before anything else;
        // with no step left it hands over to the app's start (the splash, which routes on).
        assertEquals(MainScreenRun.portfolio().products.map { it.hashId }, storage.products.value!!.map { it.hashId })
        assertTrue(AppRun.bank.log().any { it.startsWith("GET /external/bff/card-account/customer/products") })
        // J19: the bank's profile lets the user add cards to Google Pay, so the start-up offers it: the step shows, and counts
        // the offer where the next start compares it with the profile's offer count. Google Pay needs Google Play services,
        // which the availability check finds under names hidden behind the decoder (decode(27309), decode(27301)) and
        // Google's certificates, which the app holds empty: the wallet can't be used here, so the step finds no card
        // to add and hands over at once.
        assertTrue(shown.contains("StartupQuestionnarieStepGPayFragment"))
        assertEquals(1, AppRun.component.preferencesProvider.get().preferences.getInt(StringDecoder.decode(36941), 0))
        assertEquals(RegistryActivity::class.java, activity.javaClass)
    }
}
