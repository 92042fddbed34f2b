package ua.dorraren.mobile.app.ui.deposit_open.viewmodels

import androidx.fragment.app.Fragment
import app.deposit.validation.DepositOfferForm
import app.deposit.validation.DepositOfferForm.DepositField
import app.deposit.validation.DepositValidators
import app.dialog.MessageDialogs
import app.model.card_fields.FieldValue
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixCheckoutRequest
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.DepositRun

/** J57: the open-deposit flow's view model (graph-scoped, shared by the offers, details, checkout and OTP screens). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MiviRixViewModelTest {

    private val delegate by lazy { DepositRun.delegate() }

    private fun viewModel() = MiviRixViewModel(DepositRun.repository(), DepositValidators(), MessageDialogs,
        AppRun.component.storageProvider.get(), AppRun.component.remoteProvider.get(), delegate)

    @Test
    fun theOffersComeFromTheBankAndWrongSmsCodesCostAttemptsUntilTheOpeningIsDeclined() {
        DepositRun.signIn()
        val vm = viewModel()

        // The offers list, filtered by the currency the user picks.
        vm.loadDepositOffers(CurrencyType.USD)
        AppRun.waitUntil { vm.offersByCurrency.value != null }
        assertEquals(listOf("dep-uah", "dep-usd"), vm.offers.map { it.productId })
        assertEquals(listOf("dep-usd"), vm.offersByCurrency.value!!.map { it.productId })
        vm.filterOffers(CurrencyType.UAH)
        val offer = vm.offersByCurrency.value!!.single()
        assertEquals(100_000L, offer.offerDetails!!.amountInfo!!.min)
        assertFalse(delegate.loaderLiveData.value!!.showing)

        // The checkout and e-mail screens start the opening of that offer; the bank sends the SMS code.
        val api = vm.repository.cache.depositApi
        val processId = runBlocking {
            val checkout = MiviRixCheckoutRequest(MiviRixCheckoutRequest.Data(150_000, "UAH", true, offer.productId,
                offer.offerDetails!!.defaultRateType!!.id, DepositRun.source()))
            api.checkoutMiviRix(checkout).data!!.processId!!.also {
                api.initMiviRix(it, MiviRixInitRequest(MiviRixInitRequest.Data("ivan@example.com")))
            }
        }
        val wrong = if (AppRun.smsCode() == "000000") "111111" else "000000"
        val screen = AppRun.host()
        val fragment = Fragment()
        screen.supportFragmentManager.beginTransaction().add(fragment, "otp").commitNow()
        vm.processId = processId

        // The first wrong code: an error naming the two attempts left.
        vm.verifyOTP(wrong, fragment)
        AppRun.waitUntil { vm.fieldValueLiveData.value != null }
        val first = vm.fieldValueLiveData.value as FieldValue.CardField
        assertTrue(first.text!!.endsWith(screen.getString(R.string.input_otp_step_otp_error_number_attempts, "2")))

        // The third wrong code: no attempts left, the bank declines the opening.
        vm.verifyOTP(wrong, fragment)
        AppRun.waitUntil { vm.fieldValueLiveData.value != first }
        vm.verifyOTP(wrong, fragment)
        AppRun.waitUntil { vm.fieldValueLiveData.value is FieldValue.NamedField }
        assertTrue(AppRun.bank.log().count { it.contains("/open/$processId/verify/OTP -> 200") } == 3)
        assertFalse(delegate.loaderLiveData.value!!.showing)
    }
}
