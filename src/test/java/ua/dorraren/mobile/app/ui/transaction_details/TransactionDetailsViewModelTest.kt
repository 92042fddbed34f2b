package ua.dorraren.mobile.app.ui.transaction_details

import app.network.api.TransactionApi
import app.repository.HeaderState
import app.transactiondetails.ui.EventReceiptUrlFetcher
import app.transactiondetails.ui.TransactionLoadingCoroutine
import bank.Ledger
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.storage.PushData
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/** J35: a feed event's details and its receipt, loaded as the details screen loads them. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransactionDetailsViewModelTest {

    @Test
    fun detailsAndReceiptOfACardPaymentLoadFromTheBank() {
        MainScreenRun.signIn()
        val delegate = MainScreenRun.delegate()
        val storage = AppRun.component.storageProvider.get()
        val vm = TransactionDetailsViewModel(delegate, HeaderState(MainScreenRun.api(TransactionApi::class.java)), storage)
        val payment = Ledger.of(AppRun.bank).entries.last { it.instrumentHashId != null && it.amount < 0 }

        runBlocking { TransactionLoadingCoroutine(vm, payment.eventId, "CA").load() }
        val details = vm.transactionDetails.value!!.data!!
        assertEquals(payment.eventId, details.eventId)
        // The side the money left is the card, which the mapper reads with the account it belongs to.
        val card = TransactionDetailsMapper.toDetailsInfo(details.sourceInfo) as TransactionDetailsInfo.Card
        assertEquals(payment.instrumentHashId, card.id)
        assertEquals(payment.accountHashId, card.productId)

        // The receipt, by the event's operation type (as the receipt button asks).
        runBlocking { EventReceiptUrlFetcher(vm, payment.eventId, details.operationType!!.key).fetch() }
        assertTrue(vm.pdfUrlEvent.value!!.peekContent().isNotEmpty())

        // An unknown event (from a push): the failure reaches the screen, which is told to close; the push is used up.
        storage.pushData.value = PushData.Transaction("no-such-event", "CA", null)
        runBlocking { TransactionLoadingCoroutine(vm, "no-such-event", "CA").load() }
        assertEquals(404, MainScreenRun.failure(delegate)!!.code)
        assertEquals(true, vm.loadingEvent.value!!.peekContent())
        assertNull(storage.pushData.value)
    }
}
