/*
 * Forwards typed expiry text to the dialog's view model as an EXP_DATE change, ignoring edits once
 * the dialog has attempted payment.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

internal class DialogExpiryListener(
    private val fragment: EnterOtherCardDialogFragment,
) : (CharSequence) -> Unit {
    override fun invoke(value: CharSequence) {
        if (!fragment.isPaymentAttempted) {
            fragment.viewModel.onFieldChanged(
                field = CardFormState.CardField.EXP_DATE,
                value = value,
            )
        }
    }
}
