package ua.dorraren.mobile.app.ui.main_screen.product_details

import app.network.api.TransactionApi
import app.payments.attachment.GooglePayManager
import app.repository.HeaderState
import bank.ProductsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesValidator

/** J36-J44 on the product details screen: its view model's card and product requests against the bank. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsViewModelTest {

    private val delegate by lazy { MainScreenRun.delegate() }

    private fun viewModel(): ProductDetailsViewModel {
        MainScreenRun.signIn()
        val c = AppRun.component
        val storage = c.storageProvider.get()
        val products = MainScreenRun.products()
        val gpay = GooglePayManager(storage, products, products.brandMapper)
        return ProductDetailsViewModel(ProductDetailsOptionBuilder(gpay), SepRequisitesValidator(), products,
            HeaderState(MainScreenRun.api(TransactionApi::class.java)), storage, gpay, c.sessionManagerProvider.get(), delegate)
    }

    /**
     * J37 CVV, J42 limits, J39 unlock: each reaches the bank for the card; the bank's refusal reaches the screen.
     * J44: a saved (external) product is deleted at the bank; the bank's own product is not, and the list empties.
     * (One test per class: the Application sets its locale controller up once per process.)
     */
    @Test
    fun cardAndProductRequestsReachTheBank() {
        val vm = viewModel()
        val card = MainScreenRun.portfolio().products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }
        val account = MainScreenRun.portfolio().products.first { it.type == "ACCOUNT" }

        vm.loadCvv(card.instrumentHashId)
        AppRun.waitUntil { vm.cvvEvent.value != null }
        assertEquals(card.cvv, vm.cvvEvent.value!!.peekContent())

        var limits: MireLixData? = null
        vm.loadMireLix(card.instrumentHashId) { limits = it }
        AppRun.waitUntil { limits != null }
        assertEquals(5_000_000L, limits!!.paymentByCard!!.amount)

        // An account has no CVV: the bank refuses, no CVV is posted and the failure goes to the screen.
        vm.cvvEvent.value = null
        vm.loadCvv(account.instrumentHashId)
        AppRun.waitUntil { MainScreenRun.failure(delegate) != null }
        assertEquals(400, MainScreenRun.failure(delegate)!!.code)
        assertNull(vm.cvvEvent.value)

        // A card its holder blocked is unblocked at the bank, stored, and the success screen follows.
        card.cardState = "BLOCKED_BY_USER"
        val (screen, nav) = MainScreenRun.screenAt(R.id.product_details)
        vm.unblockCard(Instrument(hashId = card.instrumentHashId), screen, R.id.product_details)
        AppRun.waitUntil { nav.currentDestination?.id == R.id.card_unlock_success }
        assertEquals("ACTIVATED", card.cardState)
        assertTrue(AppRun.component.storageProvider.get().products.value!!.any { it.hashId == card.hashId })

        val portfolio = MainScreenRun.portfolio()
        val saved = ProductsRoutes.ledger(AppRun.bank).save(portfolio, "CARD", "5375414100000001", "Friend", null)

        vm.deleteProduct(saved.hashId)
        AppRun.waitUntil { vm.shareMessage.value != null }
        assertEquals(saved.hashId, vm.shareMessage.value!!.peekContent())
        assertFalse(portfolio.products.contains(saved))

        val own = portfolio.products.first { it.storeType == "BANK" }
        vm.deleteProduct(own.hashId)
        AppRun.waitUntil { vm.detailItems.value != null }
        assertEquals(emptyList<Any>(), vm.detailItems.value)
        assertTrue(portfolio.products.contains(own))
    }
}
