/*
 * Handles dismissal of the challenge message dialog by closing it and calling popToEnterAmount on
 * the hosting fragment, so the flow leaves checkout.
 */
package app.payment.fragments

import androidx.fragment.app.Fragment
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel

class ChallengeCancelledCallback(
    private val model: PaymentCheckoutViewModel,
    private val fragment: Fragment
) : MessageDialog.DismissListener {

    override fun onDismiss(dialog: MessageDialog) {
        dialog.dismiss()
        PaymentCheckoutViewModel.popToEnterAmount(fragment)
    }
}
