package app.ui.moresettings

import android.os.Bundle
import android.view.*
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.*
import app.network.api.*
import app.auth3.AuthRepository
import app.auth.repository.FlowStateHolder
import android.util.Base64
import bank.RegistrationLoginRoutes
import pritero.checkPassCoroutine
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.password.change.*
import app.password.change.PasswordRuleError.*
import app.payments.attachment.GPayConfig
import app.products.*
import app.repository.DetailsState
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import kotlinx.coroutines.*
import more.handlers.ConfigFragment
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.annotation.*
import org.robolectric.annotation.experimental.*
import pritero.PriteRoMode
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment.PriteRoArgs.PriteRoArgsFactory
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.*
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction

/**
 * J61 and J12: "change password" in the account settings asks the bank for a challenge and opens the confirmation with
 * it, which leads on to the new password, whose rules are checked on its entry and re-entry steps.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PassChangeTest {

    /** Screens can't be built here: these navigators only keep the back stack. */
    @Navigator.Name("fragment") private class Screens : Navigator<NavDestination>() { override fun createDestination() = NavDestination(this) }
    @Navigator.Name("dialog") private class Dialogs : Navigator<NavDestination>() { override fun createDestination() = NavDestination(this) }

    /** Stands for the settings screen. */
    class Screen : Fragment() { override fun onCreateView(i: LayoutInflater, g: ViewGroup?, s: Bundle?) = FrameLayout(i.context) }

    /** The rules the screen shows (less the Latin-only one, whose pattern is hidden text) that [password] fails. */
    private fun PassNewViewModel.failing(password: String, args: SuccessScreenArgs): List<PasswordRuleError> {
        checkPasswordRules(password, args)
        return listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR, PASSWORDS_THE_SAME)
            .filter { passwordRules.value!![it] == false }
    }

    @Test
    fun changePasswordConfirmsTheBanksChallengeThenChecksTheNewPasswordsRules() {
        val app = AppRun.app()
        val c = AppRun.component
        // The user's device, signed in at the bank (as login leaves it), its tokens with the app.
        MainScreenRun.signInDevice("device-1", "user-1")
        val (prefs, settings, storage) = Triple(c.preferencesProvider.get(), c.settingsProvider.get(), c.storageProvider.get())
        val api = c.createHolder()
        val products = api.createApi(ProductApi::class.java)
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs)
        val auth = AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get())
        val vm = MoreAccountSettingsFragmentViewModel(delegate, ConfigFragment(prefs),
            CustomerProductsRepository(ProductsApiHolder(products), CardsRemoteHolder(products), ProductsRemoteHolder(products),
                ModelFragment(api.createApi(DepositApi::class.java)), WalletsApiHolder(api.createApi(CardInstrumentApi::class.java)),
                GPayConfig(storage, app), storage, c.sessionManagerProvider.get()),
            ProviderHolder(TokenHolder(api.createApi(AuthRegistrationApi::class.java))), storage, prefs, BiometricAuthHelper, auth,
            DetailsState(api.createApi(OnboardingApi::class.java)))
        // The settings screen, inside the settings graph.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator(Screens()); navigatorProvider.addNavigator(Dialogs()); setGraph(R.navigation.nav_graph_more_settings)
        }
        val screen = Screen()
        AppRun.host().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        Navigation.setViewNavController(screen.requireView(), nav)

        vm.viewModelScope.launch { passChangeInvokeSuspend(vm, screen) }

        AppRun.waitUntil { nav.currentDestination?.id == R.id.priteRo }
        // The confirmation checks the current password on the bank's challenge, then opens the new password.
        val confirm = PriteRoArgsFactory.fromBundle(nav.currentBackStackEntry!!.arguments)
        assertEquals(PriteRoMode.CHANGE_PASSWORD, confirm.mode)
        assertNotNull(confirm.requestKey)
        val next = confirm.navigationAction as NavigationAction.Navigate
        assertEquals(R.id.action_priteRo_to_nav_graph_more_pass_change, next.destination)

        // The new password's entry step, as the confirmation opens it.
        val entry = SuccessScreenArgs.fromBundle(next.successResultArgs)
        assertEquals(PasswordFlow.PASS_CHANGE to confirm.requestKey, entry.passFlow to entry.footer)
        val pass = PassNewViewModel(ProviderHolder(TokenHolder(api.createApi(AuthRegistrationApi::class.java))), auth, settings, delegate)
        assertEquals(listOf(PASS_LENGTH, PASS_ONE_UPPER_LETTER, PASS_ONE_DIGIT, PASS_ONE_SPEC_CHAR), pass.failing("abc", entry))
        assertEquals(listOf(PASS_ONE_SPEC_CHAR), pass.failing("Abcdef12", entry))
        val good = "Abcdef1!"
        assertEquals(listOf<PasswordRuleError>(), pass.failing(good + "x".repeat(23), entry))
        assertEquals(listOf(PASS_LENGTH), pass.failing(good + "x".repeat(24), entry))
        // "next" hands the typed password on to the re-entry step in its arguments (ViewClickDispatcher), which the
        // re-entry screen reads back from its bundle: there only the match with the first entry can fail.
        val reEntry = SuccessScreenArgs.fromBundle(SuccessScreenArgs(heading = entry.heading, body = good,
            footer = entry.footer, flowType = PasswordEntryStep.PASS_REENTER, passFlow = entry.passFlow).toBundle())
        assertEquals(listOf(PASSWORDS_THE_SAME), pass.failing("abc", reEntry))
        assertEquals(listOf<PasswordRuleError>(), pass.failing(good, reEntry))

        // The current password and then the new one go to the bank encrypted (the device's signing key pair stored as
        // a registered device keeps it, and the bank's public key as the SMS step leaves it); the bank reads both, and the
        // new one replaces the old.
        val key = crypto.PrivateKey(java.security.SecureRandom())
        prefs.preferences.edit().putString(StringDecoder.decode(10817), RegistrationLoginRoutes.of(AppRun.bank).publicKey()).putString(StringDecoder.decode(19270), Base64.encodeToString(key.data, Base64.NO_WRAP))
            .putString(StringDecoder.decode(19274), Base64.encodeToString(key.publicKey.value, Base64.NO_WRAP)).commit()
        val check = PriteRoViewModel(delegate, auth, FlowStateHolder(ApiFactory.createService(LoginApi::class.java), settings),
            ProviderHolder(TokenHolder(api.createApi(AuthRegistrationApi::class.java))), BiometricAuthHelper)
        check.viewModelScope.launch { checkPassCoroutine(check, confirm.requestKey!!, false, "Secret1!", app) }
        AppRun.waitUntil { check.resultLiveData.value != null }
        assertEquals(ChallengeResultType.SUCCESS, check.resultLiveData.value!!.peekContent())
        pass.changeOrCreatePasswordComplete(entry.footer!!, PasswordFlow.PASS_CHANGE, null, good, false)
        AppRun.waitUntil { pass.changeResult.value != null }
        assertEquals(good, RegistrationLoginRoutes.of(AppRun.bank).customers.getValue("380501234567").password)
    }
}
