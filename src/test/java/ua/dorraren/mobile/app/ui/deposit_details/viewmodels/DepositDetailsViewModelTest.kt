package ua.dorraren.mobile.app.ui.deposit_details.viewmodels

import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.deposit_open.DepositRun

/** J56: the auto-prolongation switch is kept by the bank, or turned back on a failure. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepositDetailsViewModelTest {
    @Test
    fun theAutoProlongationSwitchReachesTheBankAndAFailureTurnsItBack() = runBlocking {
        MainScreenRun.signIn()
        val hashId = DepositRun.open(200_000)
        val storage = AppRun.component.storageProvider.get()
        val delegate = MainScreenRun.delegate()
        val vm = DepositDetailsViewModel(DepositRun.repository(), storage, delegate)
        fun prolong() = vm.details.value!!.data!!.termDetail!!.prolongationInfo!!.isChecked

        vm.loadDepositDetails(hashId)
        assertEquals(200_000L, vm.details.value!!.data!!.infoDetail!!.amount!!.amount)
        assertEquals(true, prolong())

        // Switched off: the answer is shown, the deposits list is told to reload, and the bank keeps it.
        val before = storage.completionEvent.value
        vm.setAutoProlongationCoroutine(hashId, false)
        assertEquals(false, prolong())
        assertNotSame(before, storage.completionEvent.value)
        vm.loadDepositDetails(hashId)
        assertEquals(false, prolong())

        // The bank refuses: the switch goes back, the details stay, the loader hides.
        val shown = vm.details.value
        vm.setAutoProlongationCoroutine("no-such-deposit", true)
        assertEquals(false, vm.loadingEvent.value!!.peekContent())
        assertSame(shown, vm.details.value)
        assertFalse(delegate.loaderLiveData.value!!.showing)
    }
}
