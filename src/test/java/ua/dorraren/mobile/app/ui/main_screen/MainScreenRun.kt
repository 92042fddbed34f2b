package ua.dorraren.mobile.app.ui.main_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.deposit.ModelFragment
import app.dialog.MessageDialogs
import app.network.api.ApiFactory
import app.network.api.ApiService
import app.network.api.CardInstrumentApi
import app.network.api.DepositApi
import app.network.api.ProductApi
import app.network.api.TokenApi
import app.payments.attachment.GPayConfig
import app.products.CardsRemoteHolder
import app.products.CustomerProductsRepository
import app.products.ProductsApiHolder
import app.products.ProductsRemoteHolder
import app.products.WalletsApiHolder
import bank.Ledger
import bank.ProductsLedger
import bank.ProductsRoutes
import kotlinx.coroutines.runBlocking
import strings.StringDecoder
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.TokenRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/**
 * The main screen's collaborators for the job tests, built as the app builds them (its DI component, its
 * ServiceProvider APIs) for a user signed in at the bank stand-in.
 */
object MainScreenRun {

    /** Signs in with client credentials (the bank's token endpoint, as the app asks it) and holds the tokens. */
    fun signIn() {
        val component = AppRun.component // the bank first: the app reads its address once
        // Play services' manifest check reads a meta-data key hidden behind the string decoder (ApiAvailabilityTest).
        app.availability.PlayServicesUtil.skipManifestCheck.set(true)
        val token = runBlocking {
            ApiFactory.createService(TokenApi::class.java)
                .requestToken(TokenRequest("client-main", "secret-main", StringDecoder.decode(5840)))
        }
        component.settingsProvider.get().setValues(token.accessToken, token.refreshToken)
    }

    /** The signed-in customer's products at the bank. */
    fun portfolio(): ProductsLedger.Portfolio =
        ProductsRoutes.ledger(AppRun.bank).portfolio(Ledger.of(AppRun.bank).customerOf(null))

    fun <T : ApiService> api(type: Class<T>): T = AppRun.component.createHolder().createApi(type)

    fun products(): CustomerProductsRepository {
        val c = AppRun.component
        val product = api(ProductApi::class.java)
        return CustomerProductsRepository(ProductsApiHolder(product), CardsRemoteHolder(product), ProductsRemoteHolder(product),
            ModelFragment(api(DepositApi::class.java)), WalletsApiHolder(api(CardInstrumentApi::class.java)),
            GPayConfig(c.storageProvider.get(), AppRun.app()), c.storageProvider.get(), c.sessionManagerProvider.get())
    }

    fun delegate() = AppRun.component.let {
        ApiViewModelDelegate(MessageDialogs, it.tokenProvider.get(), it.settingsProvider.get(), it.preferencesProvider.get())
    }

    /** The failure a view model handed to its delegate last (what the screen would show), if any. */
    fun failure(delegate: ApiViewModelDelegate): Resource.Failure? {
        val field = ApiViewModelDelegate::class.java.getDeclaredField("failureLiveData").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(delegate) as androidx.lifecycle.LiveData<app.arch.event.Event<Resource.Failure>>).value?.peekContent()
    }

    /** A screen of the main graph at [destination], on a host activity; its navigation goes nowhere but is recorded. */
    fun screenAt(destination: Int): Pair<Fragment, NavHostController> {
        val fragment = Screen()
        AppRun.host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val nav = NavHostController(fragment.requireContext())
        for (name in listOf("fragment", "dialog")) nav.navigatorProvider.addNavigator(name, Plain(name))
        nav.setGraph(R.navigation.nav_graph_main)
        if (destination != R.id.tab_home) nav.navigate(destination)
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    class Screen : Fragment() {
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?): View = FrameLayout(requireContext())
    }

    private class Plain(val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }
}
