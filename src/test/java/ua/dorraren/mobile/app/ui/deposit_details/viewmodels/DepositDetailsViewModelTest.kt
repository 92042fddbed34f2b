/*
 * Builds DepositDetailsViewModel by hand from the app's DI objects after a real sign-in and
 * deposit opening. It then asks the model to set auto-prolongation on a deposit id the bank does
 * not know. The test checks that the failure ends loading, leaves the details untouched and hides
 * the shared loader.
 */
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

/** J56: a failure to set the auto-prolongation turns the switch back (switching it runs through the screens in DepositsJobsTest). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepositDetailsViewModelTest {
    @Test
    fun aFailureToSetTheAutoProlongationTurnsTheSwitchBack() = runBlocking {
        MainScreenRun.signIn()
        val hashId = DepositRun.open(200_000)
        val delegate = MainScreenRun.delegate()
        // The delegate passed in is kept in a local, so its loaderLiveData can be read after the
        // call.
        val vm = DepositDetailsViewModel(DepositRun.repository(), AppRun.component.storageProvider.get(), delegate)
        vm.loadDepositDetails(hashId)

        // The bank refuses: the switch goes back, the details stay, the loader hides.
        val shown = vm.details.value
        // The id differs from hashId, so the bank finds no such deposit and the call fails.
        vm.setAutoProlongationCoroutine("no-such-deposit", true)
        assertEquals(false, vm.loadingEvent.value!!.peekContent())
        assertSame(shown, vm.details.value)
        assertFalse(delegate.loaderLiveData.value!!.showing)
    }
}
