/*
 * Reacts to a product delivered to the requisites screen according to the fragment's mode. In
 * payment mode it returns to the amount entry screen and feeds the product into the amount view
 * model. In account-edit mode it stores the product and opens a success screen that later pops
 * back to product details. A null product, or any other mode, does nothing beyond logging.
 */
package app.payment.sep

import app.logging.Logger2
import androidx.navigation.fragment.NavHostFragment
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

class SepRequisitesProductConsumer(
    private val fragment: SepRequisitesFragment,
) : Function1<Product?, Unit> {
    override fun invoke(product: Product?) {
        Logger2.debug(StringDecoder.decode(2545) + product)
        product ?: return
        when (fragment.args.type) {
            SepRequisitesMode.PAYMENT -> {
                // Because inclusive is false, payment_enter_amount stays on the back stack and
                // only the destinations above it are removed.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.payment_enter_amount, false)
                // An IllegalArgumentException from the field mapping of args.side or from
                // handleAction is logged and reported through showError instead of propagating.
                try {
                    (fragment.amountViewModel as EnterAmountViewModel).product = product
                    (fragment.amountViewModel as EnterAmountViewModel).handleAction(
                        PaymentFormState.InputField.Companion.toInputField(fragment.args.side),
                        product,
                    )
                } catch (ex: IllegalArgumentException) {
                    Logger2.error(StringDecoder.decode(2545) + ex.message)
                    fragment.viewModel.showError(57, StringDecoder.decode(2548))
                }
            }

            SepRequisitesMode.EDIT_ACCOUNT -> {
                // The product is stored whatever its storeType, unlike the network callbacks,
                // which cache only USER products.
                fragment.storage.upsertProduct(product)
                NavHostFragment.findNavController(fragment)
                    .navigate(
                        R.id.action_sepRequisitesFragment_to_sepRequisitesUpdateSuccessFragment,
                        SuccessFragment.Args(
                            titleRes = R.string.product_details_option_change_account_requisites_title,
                            subtitleRes = R.string.product_details_option_change_account_requisites_success_screen_header,
                            messageRes = R.string.product_details_option_change_account_requisites_success_screen_description,
                            footerRes = R.string.product_details_option_change_account_requisites_success_screen_button_text_primary,
                            navigationAction = NavigationAction.PopBackStack(R.id.product_details),
                        ).toBundle(),
                        null,
                        null,
                    )
            }

            else -> Unit
        }
    }
}
