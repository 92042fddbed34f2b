package ua.dorraren.mobile.app.ui.main_screen.home.viewmodel

import app.domain.order.OrderSide
import app.network.api.OnboardingApi
import app.network.api.PaymentApi
import app.network.api.TransactionApi
import app.payment.repository.TopupFirstStepFragment
import app.repository.DetailsState
import app.repository.HeaderState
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
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeRate

/** J33, J34, J47 on the home tab: its view model's loads from the bank. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeFragmentViewModelTest {

    private fun viewModel(): HomeFragmentViewModel {
        MainScreenRun.signIn()
        val c = AppRun.component
        return HomeFragmentViewModel(HeaderState(MainScreenRun.api(TransactionApi::class.java)),
            DetailsState(MainScreenRun.api(OnboardingApi::class.java)), MainScreenRun.products(), c.storageProvider.get(),
            MainScreenRun.delegate(), c.preferencesProvider.get(), TopupFirstStepFragment(MainScreenRun.api(PaymentApi::class.java)),
            c.resourceProvider.get())
    }

    /**
     * J33: the products are stored as the bank lists them. J34: the feed pages back in time and a silent load
     * restarts it. J47: the bank's rates split into a BUY and a SELL config; a foreign-currency product opens the
     * SELL side. (One test per class: the Application sets its locale controller up once per process.)
     */
    @Test
    fun productsFeedAndRatesLoadFromTheBank() {
        val vm = viewModel()
        val storage = AppRun.component.storageProvider.get()
        vm.refreshProductsList(false, false)
        AppRun.waitUntil { !storage.products.value.isNullOrEmpty() }
        assertEquals(MainScreenRun.portfolio().products.map { it.hashId }, storage.products.value!!.map { it.hashId })

        val card = MainScreenRun.portfolio().products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }.hashId
        var pages = 0
        vm.loadBalances(card, onSuccess = { pages++ })
        AppRun.waitUntil { pages == 1 }
        val first = vm.accountLiveData.value!!.events!!.map { it.eventId }
        vm.loadBalances(card, onSuccess = { pages++ })
        AppRun.waitUntil { pages == 2 }
        val second = vm.accountLiveData.value!!.events!!.map { it.eventId }
        // The next page holds older events only; the feed's cache holds both pages in order.
        assertTrue(second.isNotEmpty() && second.none { it in first })
        assertEquals(first + second, vm.accountsById[card]!!.events!!.map { it.eventId })

        vm.loadBalances(card, silent = true, onSuccess = { pages++ })
        AppRun.waitUntil { pages == 3 }
        assertEquals(first, vm.accountsById[card]!!.events!!.map { it.eventId })

        val (home, nav) = MainScreenRun.screenAt(R.id.tab_home)
        vm.fetchRates(home, Product(_currency = CurrencyType.USD))
        AppRun.waitUntil { nav.currentDestination?.id != R.id.tab_home }

        val buy = vm.exchangeConfigs[OrderSide.BUY]!!
        val sell = vm.exchangeConfigs[OrderSide.SELL]!!
        assertEquals(ExchangeRate(OrderSide.BUY, CurrencyType.USD, 4_150, 2), buy.rates[CurrencyType.USD])
        assertEquals(ExchangeRate(OrderSide.SELL, CurrencyType.EUR, 4_460, 2), sell.rates[CurrencyType.EUR])
        assertEquals(setOf(CurrencyType.USD, CurrencyType.EUR), buy.rates.keys + sell.rates.keys)
        @Suppress("DEPRECATION")
        assertEquals(sell, nav.currentBackStackEntry!!.arguments!!.get(StringDecoder.decode(27552)))
    }
}
