/*
 * On confirmation of a message dialog, closes it and pops the navigation back stack to the home
 * tab destination; the false flag keeps that destination on the stack.
 */
package app.payment.fragments

import androidx.fragment.app.Fragment
import app.dialog.MessageDialog
import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel

class NavigateHomeCallback(
    private val model: PaymentCheckoutViewModel,
    private val fragment: Fragment
) : MessageDialog.ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        NavHostFragment.findNavController(fragment)
            .popBackStack(R.id.tab_home, false)
    }
}
