/*
 * Drives EnterAmountViewModel through handleAction, first with a source product and then with a
 * typed amount. It reads the Failed codes that the view model writes into the PaymentFormState it
 * was seeded with. The test checks that the paying product's balance is tested first, with the
 * message depending on whether the source is a card or an account. It then checks that an amount
 * within the balance can still fail against the form's maxAmount.
 */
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
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.data.network.model.product.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState.InputField

/** G (J49-J52): the typed amount is checked against the paying product's balance, then the flow's limit. */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterAmountViewModelTest {

    /**
     * The state is set after construction, and later handleAction calls change that same object;
     * this is why the test can keep a reference to it and read its fields.
     */
    private fun viewModel(state: PaymentFormState) = AppRun.component.let { c ->
        val delegate = ApiViewModelDelegate(MessageDialogs, c.tokenProvider.get(), c.settingsProvider.get(), c.preferencesProvider.get())
        EnterAmountViewModel(AmountValidator(), delegate, TopupSecondStepFragment(AppComponent.resolveLoginManager(c)))
    }.also { it.exchangeState.value = state }

    /**
     * The balance is in cents, so 12_000 means 120.00; hashId is simply the instrument type's
     * name.
     */
    private fun product(type: InstrumentType, cents: Long) =
        Product(hashId = type.name, instrument = Instrument(type = type), _balance = Balance(amount = cents))

    /**
     * The cast throws if the state is not Failed, which fails the test rather than comparing
     * codes.
     */
    private fun code(state: LoadState) = (state as LoadState.Failed).code

    @Test
    fun theAmountIsCheckedAgainstBalanceThenLimitAndTheFormWaitsForBothSides() {
        val vm = viewModel(PaymentFormState(operationType = PaymentType.CARD_WITHDRAWAL_FREE))
        val form = vm.exchangeState.value!!
        // With only the paying side chosen, inputMode stays Loading: the form waits for an amount
        // as well.
        vm.handleAction(InputField.SOURCE, product(InstrumentType.CARD, 12_000))
        assertSame(LoadState.Loading, form.inputMode)

        // 150.00 from a card holding 120.00: the card balance error, on the amount and on the paying side.
        vm.handleAction(InputField.AMOUNT, "150")
        // The amount "150" means 150.00, which is above the 120.00 card balance, so the same
        // card-balance code appears on the limits, on the source product and on the input mode.
        assertEquals(R.string.payment_enter_amount_reached_card_balance_error, code(form.limits.state))
        assertEquals(R.string.payment_enter_amount_reached_card_balance_error, code(form.sourceProduct.state))
        assertEquals(R.string.payment_enter_amount_reached_card_balance_error, code(form.inputMode))
        // Same balance, but an ACCOUNT instrument: 150.00 is still too much, and only the message
        // changes to the account variant, so the message follows the source's instrument type.
        vm.handleAction(InputField.SOURCE, product(InstrumentType.ACCOUNT, 12_000)) // an account is named
        assertEquals(R.string.payment_enter_amount_reached_account_balance_error, code(form.inputMode))

        // Within the balance but above the flow's limit: the limit error.
        val limited = viewModel(PaymentFormState(operationType = PaymentType.SAVINGS_ACC_REFILL, maxAmount = 5_000))
        // The account holds 120.00, so 100.00 passes the balance check; the remaining error is the
        // SAVINGS_ACC_REFILL full-amount message from the maxAmount check.
        limited.handleAction(InputField.SOURCE, product(InstrumentType.ACCOUNT, 12_000))
        limited.handleAction(InputField.AMOUNT, "100")
        assertEquals(R.string.savings_account_refill_full_amount_error, code(limited.exchangeState.value!!.inputMode))
    }
}
