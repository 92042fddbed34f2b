package ua.dorraren.mobile.app.ui.transaction_details

import app.network.api.TransactionApi
import app.repository.HeaderState
import app.transactiondetails.ui.EventReceiptUrlFetcher
import app.transactiondetails.ui.TransactionLoadingCoroutine
import bank.Ledger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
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
        val vm = TransactionDetailsViewModel(delegate, HeaderState(MainScreenRun.api(TransactionApi::class.java)),
            AppRun.component.storageProvider.get())
        val payment = Ledger.of(AppRun.bank).entries.last { it.instrumentHashId != null && it.amount < 0 }

        runBlocking { TransactionLoadingCoroutine(vm, payment.eventId, "CA").load() }
        val details = vm.transactionDetails.value!!.data!!
        assertEquals(payment.eventId, details.eventId)
        // The side the money left is the card; the mapper reads it as a card of the account it belongs to.
        val card = TransactionDetailsMapper.toDetailsInfo(details.sourceInfo) as TransactionDetailsInfo.Card
        assertEquals(payment.instrumentHashId, card.id)
        assertEquals(payment.accountHashId, card.productId)

        // The receipt is asked for by the event's operation type (as the receipt button does).
        runBlocking { EventReceiptUrlFetcher(vm, payment.eventId, details.operationType!!.key).fetch() }
        assertTrue(vm.pdfUrlEvent.value!!.peekContent().isNotEmpty())

        // An event the bank does not know (opened from a push): the failure reaches the screen, which is told to
        // close, and the push is used up.
        val storage = AppRun.component.storageProvider.get()
        storage.pushData.value = PushData.Transaction("no-such-event", "CA", null)
        runBlocking { TransactionLoadingCoroutine(vm, "no-such-event", "CA").load() }
        assertEquals(404, MainScreenRun.failure(delegate)!!.code)
        assertEquals(true, vm.loadingEvent.value!!.peekContent())
        assertNull(storage.pushData.value)
    }
}
