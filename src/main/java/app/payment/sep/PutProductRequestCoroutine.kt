/*
 * Saves a product request through the network helper and routes the outcome the same way as the
 * instrument edit: on success it caches user products and publishes to selectedProduct, and on
 * failure it goes to apiDelegate.
 */
package app.payment.sep

import app.network.api.NetworkCallHelper
import app.products.PutProductContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesViewModel

// Sends the product request and publishes the saved product; user products are also stored locally
suspend fun SepRequisitesViewModel.putProductRequest(request: ProductRequest) {
    // Outcomes other than Success and Failure fall to else, so the loader is not hidden for them.
    when (val result = NetworkCallHelper.callNetwork(PutProductContinuation(scheduler, request, null) as suspend () -> ProductResponse)) {
        is Resource.Success -> {
            apiDelegate.hideLoader()
            val product = (result.data as ProductResponse?)?.data
            // Products whose storeType is not USER are published but not written to local storage.
            if (product != null && product.storeType == ProductStoreType.USER) {
                storage.upsertProduct(product)
            }
            selectedProduct.setValue(product)
        }
        is Resource.Failure -> {
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }
        else -> Unit
    }
}
