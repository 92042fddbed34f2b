package ua.dorraren.mobile.app.ui.login.viewmodel

import app.auth.repository.FlowStateHolder
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.login.actions.*
import android.util.Base64
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import app.network.api.*
import app.products.NetworkAwareHolder
import app.repository.DetailsState
import bank.RegistrationLoginRoutes
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.annotation.*
import org.robolectric.annotation.experimental.*
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import ua.dorraren.mobile.app.pbu.R
import app.di.ViewModelCImpl
import welcome.IdentityParams

/**
 * J13: the password, encrypted by the app's hybrid encryption under the bank's public key (sent with the SMS step's
 * answer), is read by the bank: the right one signs the user in as a customer (the start-up steps follow), a wrong one
 * is refused with the bank's message.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginPasswordTest {

    @Test
    fun theBankReadsTheEncryptedPasswordAndSignsInOnlyTheRightOne() {
        AppRun.app()
        val c = AppRun.component
        val (prefs, settings) = c.preferencesProvider.get() to c.settingsProvider.get()
        val bank = RegistrationLoginRoutes.of(AppRun.bank)
        val customer = bank.addCustomer("380501112233", "User").apply { userId = "user-1"; password = "Secret1!"; role = "CUSTOMER" }
        // The phone and SMS steps (J07/J08) leave the bank's public key with the app and send an app user to login.
        val registry = ViewModelCImpl(c, null).hiltViewModelMap.getValue(RegistryActivityViewModel::class.java).get() as RegistryActivityViewModel
        fun next(layout: Int, done: () -> Boolean) { registry.handleNavigation(layout, IdentityParams(AppRun.app())); AppRun.waitUntil(done = done) }
        val token = settings.value.get()
        next(R.layout.fragment_welcome) { settings.value.get() != token }
        registry.encryptionKey = "380501112233"
        next(R.layout.fragment_registry_phone_number) { AppRun.bank.log().any { it.startsWith("SMS ") } }
        registry.otpCode = AppRun.smsCode()
        next(R.layout.fragment_registry_otp) { registry.navigationEvent.value != null }
        assertEquals(LoginActivity::class, registry.navigationEvent.value!!.first)
        val auth = AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get())
        // This device registered earlier: its client credentials and its signing key pair are stored (no code in the
        // tree writes the pair under the ids AuthRepository reads it by; a new pair needs CryptoParamsRegistry's hidden
        // group constants).
        bank.devices["device-1"] = customer.phone
        AppRun.bank.clients["device-1"] = "secret-1"
        auth.saveRegistrationData(DeviceRegistrationResult("device-1", "secret-1", "user-1"), null, false)
        val key = crypto.PrivateKey(java.security.SecureRandom())
        prefs.preferences.edit().putString(StringDecoder.decode(19270), Base64.encodeToString(key.data, Base64.NO_WRAP))
            .putString(StringDecoder.decode(19274), Base64.encodeToString(key.publicKey.value, Base64.NO_WRAP)).commit()
        val api = c.createHolder()
        val vm = LoginActivityViewModel(DetailsState(api.createApi(OnboardingApi::class.java)),
            FlowStateHolder(ApiFactory.createService(LoginApi::class.java), settings),
            NetworkAwareHolder(api.createApi(AuthRegistrationApi::class.java), settings), c.repositoryProvider.get(),
            prefs, settings, BiometricAuthHelper, auth, c.storageProvider.get(), c.remoteProvider.get())
        fun login(password: String): ua.dorraren.mobile.app.ui.login.model.LoginResult {
            vm.loginResult.value = null
            vm.login(password, false, BypassPasswordLogin(vm, password) as () -> Unit, BypassPasswordFailureHandler(vm, password))
            AppRun.waitUntil { vm.loginResult.value != null }
            return vm.loginResult.value!!
        }

        val wrong = login("Wrong1!")
        assertFalse(wrong.success)
        assertEquals(401 to "wrong password", wrong.failure!!.code to wrong.failure!!.error!!.error!!.message)

        assertTrue(login("Secret1!").success)
        assertEquals(listOf("login -> 401", "login -> 200"), AppRun.bank.log().filter { it.endsWith("/auth/login -> 401") || it.endsWith("/auth/login -> 200") }.map { it.substringAfterLast("/") })
    }
}
