package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import app.dialog.MessageDialogs
import app.di.AppComponent
import app.payment.operations.PaymentType
import app.payment.repository.TopupSecondStepFragment
import app.util.loadstate.LoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate

/** G (J49-J52): the amount the user types is checked against the paying product's balance and the flow's limit. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterAmountViewModelTest {

    private fun viewModel(state: PaymentFormState): EnterAmountViewModel {
        val c = AppRun.component
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
        return EnterAmountViewModel(AmountValidator(), delegate, TopupSecondStepFragment(AppComponent.resolveLoginManager(c)))
            .also { it.exchangeState.value = state }
    }

    private fun product(type: InstrumentType, cents: Long, currency: CurrencyType = CurrencyType.UAH) =
        Product(hashId = type.name, instrument = Instrument(type = type), _balance = Balance(amount = cents, currency = currency))

    private fun code(state: LoadState) = (state as LoadState.Failed).code

    @Test
    fun theAmountIsCheckedAgainstBalanceThenLimitAndTheFormWaitsForBothSides() {
        val vm = viewModel(PaymentFormState(operationType = PaymentType.CARD_WITHDRAWAL_FREE))
        val form = vm.exchangeState.value!!
        vm.handleAction(PaymentFormState.InputField.SOURCE, product(InstrumentType.CARD, 12_000))
        // No amount yet: the form keeps waiting.
        assertSame(LoadState.Loading, form.inputMode)

        // 150.00 from a card holding 120.00: the card balance error, on the amount and on the paying side.
        vm.handleAction(PaymentFormState.InputField.AMOUNT, "150")
        assertEquals(R.string.payment_enter_amount_reached_card_balance_error, code(form.limits.state))
        assertEquals(R.string.payment_enter_amount_reached_card_balance_error, code(form.sourceProduct.state))
        assertEquals(R.string.payment_enter_amount_reached_card_balance_error, code(form.inputMode))

        // The same amount from an account names the account.
        vm.handleAction(PaymentFormState.InputField.SOURCE, product(InstrumentType.ACCOUNT, 12_000))
        assertEquals(R.string.payment_enter_amount_reached_account_balance_error, code(form.inputMode))

        // A covered amount: the form then waits for the receiving side, and is ready once it is chosen.
        vm.handleAction(PaymentFormState.InputField.AMOUNT, "100.50")
        assertSame(LoadState.Idle, form.limits.state)
        assertSame(LoadState.Idle, form.sourceProduct.state)
        assertSame(LoadState.Loading, form.inputMode)
        vm.handleAction(PaymentFormState.InputField.TARGET, product(InstrumentType.CARD, 0))
        assertSame(LoadState.Idle, form.inputMode)
        assertEquals(CurrencyType.UAH, form.currency)

        // Within the balance but above the flow's limit: the limit error; the source's currency is the form's.
        val limited = viewModel(PaymentFormState(operationType = PaymentType.SAVINGS_ACC_REFILL, maxAmount = 5_000))
        limited.handleAction(PaymentFormState.InputField.SOURCE, product(InstrumentType.ACCOUNT, 12_000, CurrencyType.USD))
        limited.handleAction(PaymentFormState.InputField.AMOUNT, "100")
        val limitedForm = limited.exchangeState.value!!
        assertEquals(R.string.savings_account_refill_full_amount_error, code(limitedForm.inputMode))
        assertEquals(CurrencyType.USD, limitedForm.currency)
    }
}
