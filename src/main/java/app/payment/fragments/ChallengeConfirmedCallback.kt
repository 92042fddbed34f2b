/*
 * Handles confirmation of the challenge message dialog: it closes the dialog, then passes a
 * positive ConfirmPaymentChallengeResult, along with the fragment and payment type, to the view
 * model's verifyChallenge.
 */
package app.payment.fragments

import androidx.fragment.app.Fragment
import app.payment.operations.PaymentType
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult

class ChallengeConfirmedCallback(
    private val model: PaymentCheckoutViewModel,
    private val fragment: Fragment,
    private val paymentInfo: PaymentType
) : MessageDialog.ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        val challengeResult = ChallengeResult.ConfirmPaymentChallengeResult(true)
        model.verifyChallenge(fragment, challengeResult, paymentInfo)
    }
}
