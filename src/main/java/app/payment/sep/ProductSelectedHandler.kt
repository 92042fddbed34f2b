/*
 * Reacts to a product chosen on the SEP requisites confirmation screen. It logs the product, and
 * for a non-null product it returns to the amount-entry screen and gives the product to that
 * screen's view model as the value of the field picked by the fragment's side argument.
 */
package app.payment.sep

import app.logging.Logger2
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationFragment

internal class ProductSelectedHandler(
    private val fragment: SepRequisitesConfirmationFragment
) : Function1<Product?, Unit> {
    override fun invoke(it: Product?) {
        Logger2.debug("${strings.StringDecoder.decode(2846)}${it}")
        it?.let {
            // popBackStack with inclusive set to false keeps payment_enter_amount on the stack and
            // removes only the screens above it. A null product skips navigation entirely.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.payment_enter_amount, false)
            fragment.enterAmountViewModel.product = it
            fragment.enterAmountViewModel.handleAction(
                PaymentFormState.InputField.toInputField(
                    fragment.args.side
                ),
                it
            )
        }
    }
}
