/*
 * Builds HomeFragmentViewModel by hand after sign-in, from MainScreenRun's APIs and the app
 * component's providers. It then calls the model's load methods and polls the storage and LiveData
 * they fill. The products, the event pages and the payment challenge all use the same model and
 * card, so the three parts must run in this order. The expected values come from the bank: its
 * portfolio for products and its ledger for the challenge.
 */
package ua.dorraren.mobile.app.ui.main_screen.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.home.coroutines.Confirm3dsChallengeCoroutine
import app.home.coroutines.Get3dsChallengeCoroutine
import app.network.api.*
import app.payment.repository.TopupFirstStepFragment
import app.repository.DetailsState
import app.repository.HeaderState
import bank.ProductsRoutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusType
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/** The home tab's loads (J33, J34) and the payment challenge (J48) through its view model, against the bank. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeFragmentViewModelTest {

    // One test per class: the Application sets its locale controller up once per process.
    @Test
    fun productsAndFeedLoadFromTheBank() {
        MainScreenRun.signIn()
        val c = AppRun.component
        // The model gets the same storage instance the assertions read, so they see its writes.
        val storage = c.storageProvider.get()
        val vm = HomeFragmentViewModel(HeaderState(MainScreenRun.api(TransactionApi::class.java)),
            DetailsState(MainScreenRun.api(OnboardingApi::class.java)), MainScreenRun.products(), storage, MainScreenRun.delegate(),
            c.preferencesProvider.get(), TopupFirstStepFragment(MainScreenRun.api(PaymentApi::class.java)), c.resourceProvider.get())

        // J33: the products are stored as the bank lists them.
        vm.refreshProductsList(false, false)
        // The refresh is asynchronous, and this waits until it has stored a non-empty list.
        AppRun.waitUntil { !storage.products.value.isNullOrEmpty() }
        val products = MainScreenRun.portfolio().products
        assertEquals(products.map { it.hashId }, storage.products.value!!.map { it.hashId })

        // J34: the next page holds older events only and the cache holds both pages; a silent load starts over.
        val card = products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }.hashId
        // pages counts successful loads through the onSuccess callback. page() waits until it
        // passes its value before the call, so each call returns only after its own load.
        var pages = 0
        fun page(silent: Boolean = false): List<String?> {
            vm.loadBalances(card, silent, onSuccess = { pages++ })
            pages.let { before -> AppRun.waitUntil { pages > before } }
            return vm.accountLiveData.value!!.events!!.map { it.eventId }
        }
        val first = page()
        val second = page()
        // For example, if the first page holds events 1 and 2 and the second holds 3 and 4, the
        // cache must hold 1 to 4 in that order, and a silent load returns 1 and 2 again.
        assertTrue(second.isNotEmpty() && second.none { it in first })
        assertEquals(first + second, vm.accountsById[card]!!.events!!.map { it.eventId })
        assertEquals(first, page(silent = true))
        assertEquals(first, vm.accountsById[card]!!.events!!.map { it.eventId })

        // J48: an online payment's challenge is shown, then confirmed at the bank, which pays it.
        val challenge = ProductsRoutes.ledger(AppRun.bank).challenge(MainScreenRun.portfolio(), products.first { it.hashId == card },
            "Shop", 1_000, "UAH", 300)
        // The coroutine objects are cast to the block type launch expects. The challenge's id ties
        // them to the one the ledger created.
        vm.viewModelScope.launch(block = Get3dsChallengeCoroutine(vm, challenge.id, null) as suspend CoroutineScope.() -> Unit)
        AppRun.waitUntil { vm.threedsResponseLiveData.value != null }
        assertEquals("Shop", vm.threedsResponseLiveData.value!!.peekContent().data!!.transaction!!.merchantName)
        vm.viewModelScope.launch(block = Confirm3dsChallengeCoroutine(vm, challenge.id, null) as suspend CoroutineScope.() -> Unit)
        AppRun.waitUntil { vm.threedsStatusLiveData.value != null }
        assertEquals(ThreedsChallengeResponse3DSStatusType.CONFIRMED, vm.threedsStatusLiveData.value!!.peekContent())
        // The challenge object is the bank's own, so its status shows the confirmation reached the
        // bank.
        assertEquals("CONFIRMED", challenge.status)
    }
}
