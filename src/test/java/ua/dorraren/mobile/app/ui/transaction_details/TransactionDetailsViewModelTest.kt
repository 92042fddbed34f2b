/*
 * Signs in and builds TransactionDetailsViewModel over the real TransactionApi. It stores a
 * transaction push for an event id the bank does not know, then runs the loading coroutine for
 * that id directly. It expects the delegate's failure code to be 404, the loading event's content
 * to be true (the screen's signal to close), and the pending push to be cleared.
 */
package ua.dorraren.mobile.app.ui.transaction_details

import app.network.api.TransactionApi
import app.repository.HeaderState
import app.transactiondetails.ui.TransactionLoadingCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.storage.PushData
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/** J35's error path (the feed's details and receipt run through the screens in TransactionDetailsJobTest). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransactionDetailsViewModelTest {

    @Test
    fun anUnknownEventFromAPushClosesTheScreenAndUsesThePushUp() {
        MainScreenRun.signIn()
        val delegate = MainScreenRun.delegate()
        val storage = AppRun.component.storageProvider.get()
        val vm = TransactionDetailsViewModel(delegate, HeaderState(MainScreenRun.api(TransactionApi::class.java)), storage)
        // An unknown event (from a push): the failure reaches the screen, which is told to close; the push is used up.
        storage.pushData.value = PushData.Transaction("no-such-event", "CA", null)
        // runBlocking makes the load finish before the asserts read its effects.
        runBlocking { TransactionLoadingCoroutine(vm, "no-such-event", "CA").load() }
        assertEquals(404, MainScreenRun.failure(delegate)!!.code)
        // peekContent reads the event without consuming it.
        assertEquals(true, vm.loadingEvent.value!!.peekContent())
        assertNull(storage.pushData.value)
    }
}
