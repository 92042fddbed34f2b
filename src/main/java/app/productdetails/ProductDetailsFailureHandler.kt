/*
 * Failure callback, used as onError by ProductDetailsLoadAction, that hides the view model's
 * loading state and then passes the failure to its handleFailure.
 */
package app.productdetails

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

internal class ProductDetailsFailureHandler(
    private val fragment: ProductDetailsFragment
) : (Resource.Failure) -> Unit {

    override fun invoke(failure: Resource.Failure) {
        val innerFragment = fragment
        val viewModel = innerFragment.productViewModel
        viewModel.hideLoading()
        viewModel.handleFailure(failure)
    }

}
