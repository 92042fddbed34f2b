/*
 * Handles clicks on the deposit details screen in one of two modes chosen by type. A type of 0
 * pops the fragment's navigation back stack, and any other value opens the product chooser for
 * opening a deposit. The chooser's bundle uses decoded keys and carries the payment side, the
 * payment type, the offer's currency, a title resource, two false flags, the form's current
 * product and a new empty Product.
 */
package app.deposit.open

import android.view.View
import app.payment.operations.PaymentType
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment

class DepositClickListener(
    val fragment: MiviRixDetailsFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            else -> {
                val viewModel = fragment.viewModel
                val currency = fragment.args.offerDetails?.amountInfo?.currency
                // Navigation happens only while the view model's offer form has a value; with no
                // form the click does nothing.
                viewModel.offerForm.value?.let {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        R.id.action_miviRixDetails_to_payment_choose_product,
                        androidx.core.os.bundleOf(
                            StringDecoder.decode(38337) to PaymentSide.TARGET,
                            StringDecoder.decode(38338) to PaymentType.DEPOSIT_OPEN,
                            StringDecoder.decode(38339) to currency,
                            StringDecoder.decode(38340) to R.string.text_deposit_open_product_chooser_title,
                            StringDecoder.decode(38341) to false,
                            StringDecoder.decode(38342) to false,
                            StringDecoder.decode(38343) to it.productField.value,
                            StringDecoder.decode(38344) to Product()
                        ),
                        null,
                        null
                    )
                }
            }
        }
    }
}
