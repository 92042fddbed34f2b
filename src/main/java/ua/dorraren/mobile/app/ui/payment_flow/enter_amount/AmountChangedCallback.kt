/*
 * A function object that the amount field calls with its current text; it holds the fragment and
 * reads its view model on every call.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

/** Each edit of the amount field goes to the view model as the AMOUNT input. */
class AmountChangedCallback(private val fragment: EnterAmountFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        fragment.viewModel.handleAction(PaymentFormState.InputField.AMOUNT, text)
    }
}
