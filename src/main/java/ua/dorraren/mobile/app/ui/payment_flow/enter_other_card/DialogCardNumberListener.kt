/*
 * Forwards typed card number text to the dialog's view model as a NUMBER change, ignoring edits
 * once the dialog has attempted payment.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

internal class DialogCardNumberListener(
    private val fragment: EnterOtherCardDialogFragment,
) : (CharSequence) -> Unit {
    override fun invoke(value: CharSequence) {
        if (!fragment.isPaymentAttempted) {
            fragment.viewModel.onFieldChanged(
                field = CardFormState.CardField.NUMBER,
                value = value,
            )
        }
    }
}
