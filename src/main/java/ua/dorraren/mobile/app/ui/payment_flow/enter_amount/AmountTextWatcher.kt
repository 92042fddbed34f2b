package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

/** Listener for amount text change that passes the text to
 * [EnterAmountViewModel.handleAction].
 **/
class AmountTextWatcher(private val fragment: EnterAmountFragment) :
    Function1<CharSequence, Unit> {

    /**
     * Every text change, including an emptied field, is forwarded unchanged as the AMOUNT input.
     */
    override fun invoke(s: CharSequence) {
        fragment.viewModel.handleAction(
            PaymentFormState.InputField.AMOUNT,
            s
        )
    }
}
