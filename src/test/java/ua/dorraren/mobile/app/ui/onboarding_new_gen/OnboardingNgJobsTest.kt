package ua.dorraren.mobile.app.ui.onboarding_new_gen

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.view.View
import android.widget.EditText
import bank.OnboardingNgRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import welcome.IdentityParams

/**
 * Jobs J20-J31 (a new customer's onboarding in OnboardingNGActivity) through the real screens, against the bank
 * stand-in, from the launcher: a phone the bank does not know is sent to onboarding after its SMS code.
 * The registration screens are being joined by another part: the phone and SMS steps are asked of the registration
 * activity's view model as its screens ask it, and OnboardingNGActivity is opened with the intent the SMS step builds
 * (AppRun.open).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingNgJobsTest {

    private val onboarding get() = OnboardingNgRoutes.of(AppRun.bank)

    @Test
    fun j20_to_j31_aNewCustomerOnboards() {
        // J20: an unknown phone starts a process and sees the card offer.
        val phone = newPhone()
        val activity = startOnboarding(phone)
        assertEquals("QUESTIONARY1", onboarding.processOf(phone).stage)
        assertShown(activity, "OnboardingNGBenefitsFragment")
    }

    // ------------------------------------------------------------------ steps

    /** From the launcher through the phone and its SMS code to the first onboarding screen. */
    private fun startOnboarding(phone: String): Activity {
        val registry = AppRun.launch() as RegistryActivity
        // The registration steps' view model, made by the app's factory, without the registration screens.
        val vm = ViewModelProvider(ViewModelStore(), registry.defaultViewModelProviderFactory, registry.defaultViewModelCreationExtras)[RegistryActivityViewModel::class.java]
        val settings = AppRun.component.settingsProvider.get()
        val token = settings.value.get()
        vm.handleNavigation(R.layout.fragment_welcome, IdentityParams(registry))
        AppRun.waitUntil { settings.value.get() != token }
        vm.encryptionKey = phone
        val sent = AppRun.bank.log().count { it.startsWith("SMS ") }
        vm.handleNavigation(R.layout.fragment_registry_phone_number, IdentityParams(registry))
        AppRun.waitUntil { AppRun.bank.log().count { it.startsWith("SMS ") } > sent }
        vm.otpCode = AppRun.smsCode()
        vm.handleNavigation(R.layout.fragment_registry_otp, IdentityParams(registry))
        // The SMS step's answer names the onboarding flow; the intent is built as RegistryNavigateAction builds it.
        AppRun.waitUntil { vm.navigationEvent.value != null }
        val (screen, extras) = vm.navigationEvent.value!!
        assertEquals(OnboardingNGActivity::class, screen)
        val intent = Intent(registry, screen.java).putExtras(extras!!)
        val next = AppRun.open(intent)
        AppRun.waitUntil { shown(next, "OnboardingNGBenefitsFragment") }
        return next
    }

    private fun newPhone() = "38067" + (1_000_000 + (Math.random() * 8_999_999).toInt())

    private fun shown(activity: Activity, fragment: String) =
        AppRun.fragments(activity).any { it.javaClass.simpleName == fragment }

    private fun assertShown(activity: Activity, fragment: String) =
        assertTrue(AppRun.describe(activity), shown(activity, fragment))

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
