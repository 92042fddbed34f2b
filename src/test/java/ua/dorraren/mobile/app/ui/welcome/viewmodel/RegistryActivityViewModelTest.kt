package ua.dorraren.mobile.app.ui.welcome.viewmodel

import app.auth.repository.FlowStateHolder
import app.auth3.AuthRepository
import app.crypto.HybridEncryptor
import app.dialog.MessageDialogs
import app.model.card_fields.FieldValue
import app.network.api.*
import app.products.*
import app.repository.DetailsState
import bank.RegistrationLoginRoutes
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.annotation.*
import org.robolectric.annotation.experimental.*
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity
import welcome.IdentityParams

/** J07/J08: the registration view model's init token, phone and SMS steps against the bank, and its routing by "next flow". */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistryActivityViewModelTest {

    /** The view model the registration screens share, from the app's singletons. */
    private fun viewModel(): RegistryActivityViewModel {
        val c = AppRun.component
        val settings = c.settingsProvider.get()
        val prefs = c.preferencesProvider.get()
        val api = c.createHolder()
        return RegistryActivityViewModel(
            FlowStateHolder(ApiFactory.createService(LoginApi::class.java), settings), c.repositoryProvider.get(),
            WrappedNetworkHolder(NetworkAwareHolder(api.createApi(AuthRegistrationApi::class.java), settings)),
            DetailsState(api.createApi(OnboardingApi::class.java)), prefs, settings,
            AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get()), c.remoteProvider.get(),
            ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs),
        )
    }

    /** A screen's "next", as its click handler asks it (by the screen's layout); then waits until [done]. */
    private fun RegistryActivityViewModel.next(layout: Int, done: () -> Boolean) {
        handleNavigation(layout, IdentityParams(AppRun.app()))
        AppRun.waitUntil(done = done)
    }

    @Test
    fun thePhoneAndSmsStepsRouteAnAppUserToLoginAndANewPhoneToOnboarding() {
        AppRun.app()
        RegistrationLoginRoutes.of(AppRun.bank).addCustomer("380501112233", "User").apply { userId = "user-1"; password = "Secret1!" }
        val settings = AppRun.component.settingsProvider.get()
        val sms = { AppRun.bank.log().count { it.startsWith("SMS ") } }
        val vm = viewModel()
        // Welcome "continue" gets the init token the walk-in steps need; the phone step has the bank text a code.
        val before = settings.value.get()
        vm.next(R.layout.fragment_welcome) { settings.value.get() != before }
        vm.encryptionKey = "380501112233"
        var sent = sms()
        vm.next(R.layout.fragment_registry_phone_number) { sms() > sent }

        // A wrong code: attempts left are shown, and the user stays on the OTP step.
        vm.otpCode = "not-the-code"
        vm.next(R.layout.fragment_registry_otp) { vm.stateEvent.value != null }
        assertTrue(vm.stateEvent.value is FieldValue.CardField)
        assertEquals(null, vm.navigationEvent.value)

        // The right code: the bank's session is kept and an app user goes on to login.
        vm.otpCode = AppRun.smsCode()
        vm.next(R.layout.fragment_registry_otp) { vm.navigationEvent.value != null }
        assertEquals(LoginActivity::class, vm.navigationEvent.value!!.first)
        assertEquals("otp", AppRun.bank.byAccessToken.getValue(settings.firstValue.get()).grant)

        // A new phone, the init token run out: the phone step renews it once and asks again; the code then opens
        // onboarding (the bank enables it) with the phone.
        val other = viewModel()
        settings.value.set("expired-init-token")
        val start = AppRun.bank.log().size
        other.encryptionKey = "380679998877"
        sent = sms()
        other.next(R.layout.fragment_registry_phone_number) { sms() > sent }
        assertEquals(listOf("walkin -> 401", "token -> 200", "walkin -> 200"),
            AppRun.bank.log().drop(start).filter { "/auth/token" in it }.map { it.substringAfterLast('/') })
        other.otpCode = AppRun.smsCode()
        other.next(R.layout.fragment_registry_otp) { other.navigationEvent.value != null }
        assertEquals(OnboardingNGActivity::class, other.navigationEvent.value!!.first)
        assertEquals("380679998877", other.navigationEvent.value!!.second.getString(StringDecoder.decode(35033)))
    }
}
