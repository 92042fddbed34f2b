/*
 * Handles a click on the payments screen by opening the enter-amount destination for a
 * card-withdrawal-requisites payment. The fragment's nav controller is resolved on each click, and
 * the clicked view is ignored.
 */
package app.payments

import android.view.View
import app.payment.operations.PaymentType
import androidx.core.os.bundleOf
import navigation.FragmentComponentLookup
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.payments.PaymentsFragment

class CardRequisitesClickListener(
    @JvmField val fragment: PaymentsFragment
) : Function1<View?, Unit> {

    override fun invoke(view: View?) {
        val navController = FragmentComponentLookup.findNavController(fragment)
        val paymentType = PaymentType.CARD_WITHDRAWAL_REQUISITES
        // A new default Product is sent, not one taken from the fragment's state.
        val product = Product()
        // The bundle pairs decoded keys with the product, the payment type, two nulls and the
        // payments tab id. The nav options and navigator extras are both null.
        navController.navigate(
            R.id.action_tab_payments_to_payment_enter_amount,
            bundleOf(
                StringDecoder.decode(6589) to product,
                StringDecoder.decode(6591) to paymentType,
                StringDecoder.decode(6592) to null,
                StringDecoder.decode(6590) to null,
                StringDecoder.decode(6593) to R.id.tab_payments
            ),
            null,
            null
        )
    }
}
