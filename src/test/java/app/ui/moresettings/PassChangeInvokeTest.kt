package app.ui.moresettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.*
import app.network.api.*
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.crypto.HybridEncryptor
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.password.change.*
import app.payments.attachment.GPayConfig
import app.products.*
import app.repository.DetailsState
import bank.RegistrationLoginRoutes
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import more.handlers.ConfigFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import pritero.PriteRoMode
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.data.network.model.TokenRequest
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment.PriteRoArgs.PriteRoArgsFactory
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.SuccessScreenArgs
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction

/** J61: "change password" in the account settings asks the bank for a challenge and opens the confirmation with it. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PassChangeInvokeTest {

    /** The destinations' screens can't be built here: these navigators only keep the back stack. */
    @Navigator.Name("fragment") private class Screens : Navigator<NavDestination>() { override fun createDestination() = NavDestination(this) }
    @Navigator.Name("dialog") private class Dialogs : Navigator<NavDestination>() { override fun createDestination() = NavDestination(this) }

    /** Stands for the settings screen (whose binding can't be made here). */
    class Screen : Fragment() { override fun onCreateView(i: LayoutInflater, g: ViewGroup?, s: Bundle?) = FrameLayout(i.context) }

    /** The user's device, signed in at the bank (as login leaves it), its tokens with the app. */
    private fun signIn(phone: String) {
        RegistrationLoginRoutes.of(AppRun.bank).apply {
            addCustomer(phone, "User").apply { userId = "user-1"; password = "Secret1!" }
            devices["device-1"] = phone
        }
        AppRun.bank.clients["device-1"] = "secret-1"
        val token = runBlocking { AppRun.component.repositoryProvider.get().remoteSource.requestToken(
            TokenRequest("device-1", "secret-1", StringDecoder.decode(5859))) }
        AppRun.component.settingsProvider.get().setValues(token.accessToken, token.refreshToken)
    }

    @Test
    fun changePasswordOpensTheConfirmationWithTheBanksChallenge() {
        val app = AppRun.app()
        val c = AppRun.component
        signIn("380501234567")
        val (prefs, settings, storage) = Triple(c.preferencesProvider.get(), c.settingsProvider.get(), c.storageProvider.get())
        val api = c.createHolder()
        val products = api.createApi(ProductApi::class.java)
        val vm = MoreAccountSettingsFragmentViewModel(
            ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), settings, prefs), ConfigFragment(prefs),
            CustomerProductsRepository(ProductsApiHolder(products), CardsRemoteHolder(products), ProductsRemoteHolder(products),
                ModelFragment(api.createApi(DepositApi::class.java)), WalletsApiHolder(api.createApi(CardInstrumentApi::class.java)),
                GPayConfig(storage, app), storage, c.sessionManagerProvider.get()),
            ProviderHolder(TokenHolder(api.createApi(AuthRegistrationApi::class.java))), storage, prefs, BiometricAuthHelper,
            AuthRepository(prefs, settings, HybridEncryptor, c.sessionManagerProvider.get()),
            DetailsState(api.createApi(OnboardingApi::class.java)),
        )
        // The settings screen, inside the settings graph.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator(Screens()); navigatorProvider.addNavigator(Dialogs()); setGraph(R.navigation.nav_graph_more_settings)
        }
        val screen = Screen()
        AppRun.host().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        Navigation.setViewNavController(screen.requireView(), nav)

        vm.viewModelScope.launch { passChangeInvokeSuspend(vm, screen) }

        AppRun.waitUntil { nav.currentDestination?.id == R.id.priteRo }
        // The confirmation checks the current password on the bank's challenge, then opens a password change's entry.
        val confirm = PriteRoArgsFactory.fromBundle(nav.currentBackStackEntry!!.arguments)
        assertEquals(PriteRoMode.CHANGE_PASSWORD, confirm.mode)
        assertNotNull(confirm.requestKey)
        val next = confirm.navigationAction as NavigationAction.Navigate
        assertEquals(R.id.action_priteRo_to_nav_graph_more_pass_change, next.destination)
        val entry = SuccessScreenArgs.fromBundle(next.successResultArgs)
        assertEquals(PasswordFlow.PASS_CHANGE to PasswordEntryStep.PASS_ENTER, entry.passFlow to entry.flowType)
    }
}
