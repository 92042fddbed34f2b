package ua.dorraren.mobile.app.ui.main_screen

import android.os.Bundle
import android.view.*
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.*
import app.arch.event.Event
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.network.api.*
import app.payments.attachment.GPayConfig
import app.products.*
import bank.Ledger
import bank.ProductsRoutes
import bank.RegistrationLoginRoutes
import kotlinx.coroutines.runBlocking
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.TokenRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** The main screen's collaborators as the app builds them, for a user signed in at the bank stand-in. */
object MainScreenRun {

    /** Signs in with client credentials at the bank's token endpoint and holds the tokens. */
    fun signIn() {
        val component = AppRun.component // the bank first: the app reads its address once
        // Play services' manifest check reads a hidden meta-data key (as in ApiAvailabilityTest).
        app.availability.PlayServicesUtil.skipManifestCheck.set(true)
        val token = runBlocking {
            ApiFactory.createService(TokenApi::class.java).requestToken(TokenRequest("client-main", "secret-main", StringDecoder.decode(5840)))
        }
        component.settingsProvider.get().setValues(token.accessToken, token.refreshToken)
    }

    /**
     * Signs the device [clientId] in at the bank as login leaves it, with its tokens in the app; when [userId] is given, the
     * device is that user's (registered on a phone number), else the bank knows no user on it.
     */
    fun signInDevice(clientId: String, userId: String? = null) {
        val c = AppRun.component
        if (userId != null) RegistrationLoginRoutes.of(AppRun.bank).apply {
            addCustomer("380501234567", "User").also { it.userId = userId; it.password = "Secret1!" }
            devices[clientId] = "380501234567"
        }
        AppRun.bank.clients[clientId] = "secret-$clientId"
        val token = runBlocking { c.repositoryProvider.get().remoteSource.requestToken(TokenRequest(clientId, "secret-$clientId", StringDecoder.decode(5859))) }
        c.settingsProvider.get().setValues(token.accessToken, token.refreshToken)
    }

    /**
     * Opens the main screen for the bank's user [userId] on the device [clientId], signed in with a session the bank
     * issued (as login leaves it), and returns it with the home tab on screen.
     */
    fun openMain(clientId: String = "main-device", userId: String = "user-main"): MainScreenActivity {
        signInDevice(clientId, userId)
        return AppRun.open(android.content.Intent(AppRun.app(), MainScreenActivity::class.java)) as MainScreenActivity
    }

    /**
     * This device has stored the cash-back the home tab of [main] loaded where More's cash-back block reads it (a JSON
     * under a hidden key whose default is hidden text).
     */
    fun keepCashBack(main: MainScreenActivity) {
        val home = androidx.lifecycle.ViewModelProvider(main)[ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel::class.java]
        AppRun.waitUntil { home.messageLiveData.value != null }
        AppRun.component.preferencesProvider.get().preferences.edit()
            .putString(StringDecoder.decode(36025), com.google.gson.Gson().toJson(home.messageLiveData.value)).commit()
    }

    fun portfolio() = ProductsRoutes.ledger(AppRun.bank).portfolio(Ledger.of(AppRun.bank).customerOf(null))

    fun <T : ApiService> api(type: Class<T>): T = AppRun.component.createHolder().createApi(type)

    fun products(): CustomerProductsRepository = with(AppRun.component) {
        val product = api(ProductApi::class.java)
        CustomerProductsRepository(ProductsApiHolder(product), CardsRemoteHolder(product), ProductsRemoteHolder(product),
            ModelFragment(api(DepositApi::class.java)), WalletsApiHolder(api(CardInstrumentApi::class.java)),
            GPayConfig(storageProvider.get(), AppRun.app()), storageProvider.get(), sessionManagerProvider.get())
    }

    fun delegate() = with(AppRun.component) {
        ApiViewModelDelegate(MessageDialogs, tokenProvider.get(), settingsProvider.get(), preferencesProvider.get())
    }

    /** The failure last handed to [delegate] (what the screen shows). */
    @Suppress("UNCHECKED_CAST")
    fun failure(delegate: ApiViewModelDelegate): Resource.Failure? =
        (ApiViewModelDelegate::class.java.getDeclaredField("failureLiveData").apply { isAccessible = true }
            .get(delegate) as LiveData<Event<Resource.Failure>>).value?.peekContent()

    /** A screen at [destination] of the main graph; its navigation only records where it goes. */
    fun screenAt(destination: Int): Pair<Fragment, NavHostController> {
        val fragment = Screen()
        AppRun.host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(fragment.requireContext())
        for (kind in listOf("fragment", "dialog")) nav.navigatorProvider.addNavigator(kind, Plain(kind))
        nav.setGraph(R.navigation.nav_graph_main)
        nav.navigate(destination)
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    class Screen : Fragment() {
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?) = FrameLayout(requireContext())
    }

    private class Plain(val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }
}
