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

/** J57: the deposit details form's rules, rerun by the open-deposit view model on every changed field. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MiviRixFormTest {

    @Test
    fun eachChangedFieldRevalidatesAmountRangeAndSourceBalance() {
        val vm = MiviRixViewModel(DepositRun.repository(), DepositValidators(), MessageDialogs,
            AppRun.component.storageProvider.get(), AppRun.component.remoteProvider.get(), DepositRun.delegate())
        // No form shown yet: a change validates nothing.
        vm.onFieldChanged(DepositField.AMOUNT, "5")
        assertEquals(null, vm.offerForm.value)

        val form = DepositOfferForm(emptyMap(), InputField.TextField(), InputField.GenericField(), InputField.BooleanField(isActive = false),
            InputField.GenericField(), DepositOfferInfo.OfferDetails.AmountInfo(CurrencyType.UAH, max = 100_000, min = 10_000))
        vm.offerForm.value = form

        // Below the offer's minimum; no source account yet; the inactive switch is left out of the results.
        vm.onFieldChanged(DepositField.AMOUNT, "50")
        assertEquals(listOf(DepositField.AMOUNT, DepositField.DEFAULT_RATE_TYPE, DepositField.PRODUCT_TARGET), form.results.keys.toList())
        assertEquals(LoadState.Failed(0), form.results[DepositField.AMOUNT])
        assertEquals(LoadState.Loading, form.results[DepositField.PRODUCT_TARGET])

        // In range, but more than the chosen account holds.
        vm.onFieldChanged(DepositField.PRODUCT_TARGET, Product(hashId = "src", _balance = Balance(amount = 60_000)))
        vm.onFieldChanged(DepositField.AMOUNT, "700")
        assertEquals(LoadState.Idle, form.results[DepositField.AMOUNT])
        assertEquals(LoadState.Failed(0), form.results[DepositField.PRODUCT_TARGET])
        assertFalse(form.allSkipped())

        // Exactly the balance, with a decimal comma: every active field passes.
        vm.onFieldChanged(DepositField.AMOUNT, "600,00")
        assertTrue(form.allSkipped())
        // Above the maximum; a blank amount is incomplete, not wrong.
        vm.onFieldChanged(DepositField.AMOUNT, "1000.01")
        assertEquals(LoadState.Failed(0), form.results[DepositField.AMOUNT])
        vm.onFieldChanged(DepositField.AMOUNT, "  ")
        assertEquals(LoadState.Loading, form.results[DepositField.AMOUNT])
    }
}
