/*
 * Checks the utility payment view model's failure for an unknown contract number after sign-in.
 * The model is built by hand from the signed-in delegate. It fetches billers for a search term,
 * then creates a bill with the one biller found. The error code and reason on the failure LiveData
 * are compared with decoded expected values.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import app.di.AppComponent
import app.ui.payments.createBill
import fragment.typography.TypographyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/** J54's error path (a known subscriber's bill runs through the screens in UtilityPaymentJobTest). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentUtilityViewModelTest {

    @Test
    fun anUnknownContractNumberBringsTheClientNotFoundReason() {
        val c = AppRun.component
        MainScreenRun.signIn()
        val delegate = MainScreenRun.delegate()
        // Both arguments come from the signed-in session, so signIn must run before they are
        // built.
        val vm = PaymentUtilityViewModel(delegate, TypographyFragment(AppComponent.resolveLoginManager(c)))

        vm.fetchBillers("fiber", null)
        AppRun.waitUntil { vm.categories.value != null }
        // single() requires the search to return exactly one biller.
        val biller = vm.categories.value!!.peekContent().single()
        assertEquals("FiberLine", biller.name)

        // An unknown number: the failure carries the reason the screen tells apart.
        runBlocking { vm.createBill(biller.id!!, "FL-000000") }
        // Idling runs main-looper work, so the failure posted by createBill is set before it is
        // read.
        AppRun.idle()
        // Each !! fails the test if that level of the failure is missing.
        val error = vm.failure.value!!.peekContent().error!!.error!!
        assertEquals(StringDecoder.decode(22300), error.code)
        assertEquals(StringDecoder.decode(22301), error.reason)
    }
}
