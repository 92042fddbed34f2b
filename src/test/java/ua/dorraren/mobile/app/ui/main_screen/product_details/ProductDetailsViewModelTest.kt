package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.widget.FrameLayout
import app.network.api.TransactionApi
import app.productdetails.ProductCardBinder
import app.ui.util.AppFormatter
import app.payments.attachment.GooglePayManager
import app.repository.HeaderState
import bank.ProductsRoutes
import home.wallet.InstrumentCardHolder
import home.wallet.InstrumentItem
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesValidator

/** The product details screen's requests (J37, J39, J44) through its view model, against the bank. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsViewModelTest {

    // One test per class: the Application sets its locale controller up once per process.
    @Test
    fun cardAndProductRequestsReachTheBank() {
        MainScreenRun.signIn()
        val storage = AppRun.component.storageProvider.get()
        val products = MainScreenRun.products()
        val gpay = GooglePayManager(storage, products, products.brandMapper)
        val delegate = MainScreenRun.delegate()
        val vm = ProductDetailsViewModel(ProductDetailsOptionBuilder(gpay), SepRequisitesValidator(), products,
            HeaderState(MainScreenRun.api(TransactionApi::class.java)), storage, gpay,
            AppRun.component.sessionManagerProvider.get(), delegate)
        val portfolio = MainScreenRun.portfolio()
        val card = portfolio.products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }

        // J37: the card's CVV; an account has none: the bank's refusal goes to the screen and no CVV is posted.
        vm.loadCvv(card.instrumentHashId)
        AppRun.waitUntil { vm.cvvEvent.value != null }
        assertEquals(card.cvv, vm.cvvEvent.value!!.peekContent())
        vm.cvvEvent.value = null
        vm.loadCvv(portfolio.products.first { it.type == "ACCOUNT" }.instrumentHashId)
        AppRun.waitUntil { MainScreenRun.failure(delegate) != null }
        assertEquals(400, MainScreenRun.failure(delegate)!!.code)
        assertNull(vm.cvvEvent.value)

        // J39: a card its holder blocked is unblocked at the bank, stored, and the success screen follows.
        card.cardState = "BLOCKED_BY_USER"
        val (screen, nav) = MainScreenRun.screenAt(R.id.product_details)
        vm.unblockCard(Instrument(hashId = card.instrumentHashId), screen, R.id.product_details)
        AppRun.waitUntil { nav.currentDestination?.id == R.id.card_unlock_success }
        assertEquals("ACTIVATED", card.cardState)
        assertTrue(storage.products.value!!.any { it.hashId == card.hashId })
        // J36: another card of the account waits under the skeleton until it has loaded, then shows uncovered.
        val row = InstrumentCardHolder(FrameLayout(screen.requireContext()), ProductCardBinder(AppFormatter, gpay), { _, _ -> })
        row.bind(InstrumentItem("0", null))
        assertTrue(row.skeleton.isSkeleton())
        row.bind(InstrumentItem("0", Instrument(hashId = card.instrumentHashId)))
        assertFalse(row.skeleton.isSkeleton())

        // J44: a saved (external) product is deleted; the bank keeps its own product and the list empties.
        val saved = ProductsRoutes.ledger(AppRun.bank).save(portfolio, "CARD", "5375414100000001", "Friend", null)
        vm.deleteProduct(saved.hashId)
        AppRun.waitUntil { vm.shareMessage.value != null }
        assertEquals(saved.hashId, vm.shareMessage.value!!.peekContent())
        assertFalse(portfolio.products.contains(saved))
        vm.deleteProduct(card.hashId)
        AppRun.waitUntil { vm.detailItems.value != null }
        assertEquals(emptyList<Any>(), vm.detailItems.value)
        assertTrue(portfolio.products.contains(card))

        // A timed message shown as the screen closes: clearing the view model stops its timer from posting again.
        vm.showTimedMessage("Copied")
        val store = androidx.lifecycle.ViewModelStore()
        androidx.lifecycle.ViewModelProvider(store, object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = vm as T
        })[ProductDetailsViewModel::class.java]
        store.clear()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        assertEquals("Copied", vm.timerMessage.value!!.peekContent())
    }
}
