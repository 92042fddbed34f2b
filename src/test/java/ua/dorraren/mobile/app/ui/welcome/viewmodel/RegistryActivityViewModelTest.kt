package ua.dorraren.mobile.app.ui.welcome.viewmodel

import app.auth.repository.FlowStateHolder
import app.auth3.AuthRepository
import app.crypto.HybridEncryptor
import app.dialog.MessageDialogs
import app.model.card_fields.FieldValue
import app.network.api.ApiFactory
import app.network.api.AuthRegistrationApi
import app.network.api.LoginApi
import app.network.api.OnboardingApi
import app.products.NetworkAwareHolder
import app.products.WrappedNetworkHolder
import app.repository.DetailsState
import bank.RegistrationLoginRoutes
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
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity
import welcome.IdentityParams

/** J07/J08: the registration view model's init token, phone and SMS steps against the bank, and its routing by "next flow". */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegistryActivityViewModelTest {

    /** The view model as RegistryActivity's screens share it, built from the app's singletons. */
    private fun viewModel(): RegistryActivityViewModel {
        val c = AppRun.component
        val settings = c.settingsProvider.get()
        val prefs = c.preferencesProvider.get()
        val holder = c.createHolder()
        return RegistryActivityViewModel(
            FlowStateHolder(ApiFactory.createService(LoginApi::class.java), settings),
            c.repositoryProvider.get(),
            WrappedNetworkHolder(NetworkAwareHolder(holder.createApi(AuthRegistrationApi::class.java), settings)),
            DetailsState(holder.createApi(OnboardingApi::class.java)),
            prefs, settings,
            AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get()),
            c.remoteProvider.get(),
            ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs),
        )
    }

    private val auth get() = RegistrationLoginRoutes.of(AppRun.bank)

    private fun smsCount() = AppRun.bank.log().count { it.startsWith("SMS ") }

    /** Welcome "continue", then the phone screen's "next": the bank texts a code to [phone]. */
    private fun reachOtp(vm: RegistryActivityViewModel, phone: String) {
        val params = IdentityParams(AppRun.app())
        val before = AppRun.component.settingsProvider.get().value.get()
        vm.handleNavigation(R.layout.fragment_welcome, params)
        AppRun.waitUntil { AppRun.component.settingsProvider.get().value.get() != before }
        val sent = smsCount()
        vm.encryptionKey = phone
        vm.handleNavigation(R.layout.fragment_registry_phone_number, params)
        AppRun.waitUntil { smsCount() > sent }
        assertTrue(AppRun.bank.log().last { it.startsWith("SMS ") }.contains(phone))
    }

    private fun answerOtp(vm: RegistryActivityViewModel, code: String, done: () -> Boolean) {
        vm.otpCode = code
        vm.handleNavigation(R.layout.fragment_registry_otp, IdentityParams(AppRun.app()))
        AppRun.waitUntil(done = done)
    }

    @Test
    fun thePhoneAndSmsStepsRouteAnAppUserToLoginAndANewPhoneToOnboarding() {
        AppRun.app()
        auth.addCustomer("380501112233", "User").apply { userId = "user-1"; password = "Secret1!" }
        val vm = viewModel()
        reachOtp(vm, "380501112233")

        // A wrong code: the bank counts the attempt and the screen says how many are left, staying on the OTP step.
        answerOtp(vm, "not-the-code") { vm.stateEvent.value != null }
        assertTrue(vm.stateEvent.value is FieldValue.CardField)
        assertEquals(null, vm.navigationEvent.value)

        // The right code: the bank's new session tokens are kept and an existing app user goes on to login.
        val settings = AppRun.component.settingsProvider.get()
        answerOtp(vm, AppRun.smsCode()) { vm.navigationEvent.value != null }
        assertEquals(LoginActivity::class, vm.navigationEvent.value!!.first)
        assertEquals("otp", AppRun.bank.byAccessToken.getValue(settings.firstValue.get()).grant)
        assertEquals(settings.firstValue.get(), AppRun.bank.byRefreshToken.getValue(settings.secondValue.get()).accessToken)

        // A phone the bank has no customer for, on a screen whose init token has run out: the phone step renews the
        // token once and asks again; the code then sends the user to onboarding (the bank enables it) with the phone.
        val other = viewModel()
        AppRun.component.settingsProvider.get().value.set("expired-init-token")
        val start = AppRun.bank.log().size
        val sent = smsCount()
        other.encryptionKey = "380679998877"
        other.handleNavigation(R.layout.fragment_registry_phone_number, IdentityParams(AppRun.app()))
        AppRun.waitUntil { smsCount() > sent }
        val log = AppRun.bank.log().drop(start)
        assertEquals(1, log.count { it.endsWith("/auth/token/walkin -> 401") })
        assertEquals(1, log.count { it.endsWith("/auth/token -> 200") })
        answerOtp(other, AppRun.smsCode()) { other.navigationEvent.value != null }
        assertEquals(OnboardingNGActivity::class, other.navigationEvent.value!!.first)
        assertEquals("380679998877", other.navigationEvent.value!!.second.getString(StringDecoder.decode(10820)))
    }
}
