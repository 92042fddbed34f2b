package ua.dorraren.mobile.app.ui.deposit_details.viewmodels

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.deposit_open.DepositRun

/** J56: the deposit details screen's view model loads a deposit and switches its auto-prolongation at the bank. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepositDetailsViewModelTest {

    @Test
    fun theAutoProlongationSwitchIsKeptByTheBankAndAFailureTurnsItBack() = runBlocking {
        DepositRun.signIn()
        val repository = DepositRun.repository()
        val hashId = DepositRun.openDeposit(repository, 200_000)
        val storage = AppRun.component.storageProvider.get()
        val delegate = DepositRun.delegate()
        val vm = DepositDetailsViewModel(repository, storage, delegate)

        vm.loadDepositDetails(hashId)
        val opened = vm.details.value!!.data!!
        assertEquals(200_000L, opened.infoDetail!!.amount!!.amount)
        assertEquals(true, opened.termDetail!!.prolongationInfo!!.isChecked)

        // Switched off: the answer's details are shown and the deposits list is told to reload.
        val before = storage.completionEvent.value
        vm.setAutoProlongationCoroutine(hashId, false)
        assertEquals(false, vm.details.value!!.data!!.termDetail!!.prolongationInfo!!.isChecked)
        assertNotSame(before, storage.completionEvent.value)
        DepositDetailsViewModel(repository, storage, DepositRun.delegate()).apply { loadDepositDetails(hashId) }.let {
            assertEquals(false, it.details.value!!.data!!.termDetail!!.prolongationInfo!!.isChecked)
        }

        // The bank refuses (no such deposit): the switch goes back, the details stay, the loader hides.
        val shown = vm.details.value
        val completion = storage.completionEvent.value
        vm.setAutoProlongationCoroutine("no-such-deposit", true)
        assertEquals(false, vm.loadingEvent.value!!.peekContent())
        assertSame(shown, vm.details.value)
        assertSame(completion, storage.completionEvent.value)
        assertFalse(delegate.loaderLiveData.value!!.showing)
    }
}
