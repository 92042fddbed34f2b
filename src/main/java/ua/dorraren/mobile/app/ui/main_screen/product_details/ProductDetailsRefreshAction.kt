/*
 * Applies an updated Product to the details screen. It swaps the fragment's args for new ones
 * built from the product, then refreshes only the card or requisites views that are currently
 * visible.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import androidx.core.view.isVisible
import app.ui.binding2.ProductDetailsNgBinding
import ua.dorraren.mobile.app.data.network.model.product.Product

class ProductDetailsRefreshAction(
    private val binding: ProductDetailsNgBinding,
    private val fragment: ProductDetailsFragment,
) : Function1<Product, Unit> {

    override fun invoke(product: Product) {
        // instrumentChanged, when present, takes priority over instrument.
        val newInstrument = product.instrumentChanged ?: product.instrument
        val newConfig = product.config
        val args = fragment.args
        // Instrument, config and product are replaced, while balance, isFirstLoad and originScreen
        // are carried over from the old args.
        fragment.args = ProductDetailsFragment.DetailsArgs(
            newInstrument,
            newConfig,
            args.balance,
            args.isFirstLoad,
            args.originScreen,
            product
        )

        // Args must be replaced first, since bindDetails reads the new instrument and product from
        // fragment.args; hidden views are not refreshed.
        if (binding.creditCardView.isVisible) {
            fragment.cardBinder.bindDetails(binding.creditCardView, fragment.args.instrument, fragment.args.product)
        }
        if (binding.requisitesCardView.isVisible) {
            fragment.productViewModel.populateSepRequisites(product)
        }
    }

}
