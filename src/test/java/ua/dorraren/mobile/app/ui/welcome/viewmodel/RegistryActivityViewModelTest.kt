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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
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

    private fun smsCount() = AppRun.bank.log().count { it.startsWith("SMS ") }

    private fun sendPhone(vm: RegistryActivityViewModel, phone: String) {
        val sent = smsCount()
        vm.encryptionKey = phone
        vm.handleNavigation(R.layout.fragment_registry_phone_number, IdentityParams(AppRun.app()))
        AppRun.waitUntil { smsCount() > sent }
    }

    private fun answerOtp(vm: RegistryActivityViewModel, code: String, done: () -> Boolean) {
        vm.otpCode = code
        vm.handleNavigation(R.layout.fragment_registry_otp, IdentityParams(AppRun.app()))
        AppRun.waitUntil(done = done)
    }

    @Test
    fun thePhoneAndSmsStepsRouteAnAppUserToLoginAndANewPhoneToOnboarding() {
        AppRun.app()
        RegistrationLoginRoutes.of(AppRun.bank).addCustomer("380501112233", "User").apply { userId = "user-1"; password = "Secret1!" }
        val settings = AppRun.component.settingsProvider.get()
        val vm = viewModel()
        // Welcome "continue" gets the init token the walk-in steps need.
        val before = settings.value.get()
        vm.handleNavigation(R.layout.fragment_welcome, IdentityParams(AppRun.app()))
        AppRun.waitUntil { settings.value.get() != before }
        sendPhone(vm, "380501112233")

        // A wrong code: the screen says how many attempts are left and stays on the OTP step.
        answerOtp(vm, "not-the-code") { vm.stateEvent.value != null }
        assertTrue(vm.stateEvent.value is FieldValue.CardField)
        assertEquals(null, vm.navigationEvent.value)

        // The right code: the bank's new session is kept and an existing app user goes on to login.
        answerOtp(vm, AppRun.smsCode()) { vm.navigationEvent.value != null }
        assertEquals(LoginActivity::class, vm.navigationEvent.value!!.first)
        assertEquals("otp", AppRun.bank.byAccessToken.getValue(settings.firstValue.get()).grant)

        // A phone without a customer, whose init token has run out: the phone step renews the token once and asks
        // again; the code then sends the user to onboarding (the bank enables it) with the phone.
        val other = viewModel()
        settings.value.set("expired-init-token")
        val start = AppRun.bank.log().size
        sendPhone(other, "380679998877")
        val log = AppRun.bank.log().drop(start)
        assertEquals(1, log.count { it.endsWith("/auth/token/walkin -> 401") })
        assertEquals(1, log.count { it.endsWith("/auth/token -> 200") })
        answerOtp(other, AppRun.smsCode()) { other.navigationEvent.value != null }
        assertEquals(OnboardingNGActivity::class, other.navigationEvent.value!!.first)
        assertEquals("380679998877", other.navigationEvent.value!!.second.getString(StringDecoder.decode(10820)))
    }
}
