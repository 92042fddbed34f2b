/*
 * Saves a product through NetworkCallHelper and publishes the result on the view model. On
 * success, user-owned products are also stored locally and the product value is set; on failure,
 * the error goes to the API delegate.
 */
package app.payment.sep

import app.network.api.NetworkCallHelper
import app.products.PutProductContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationViewModel

internal suspend fun SepRequisitesConfirmationViewModel.putProductCoroutine(body: ProductRequest) {
    when (
        val result = NetworkCallHelper.callNetwork(
            PutProductContinuation(preferences, body, null) as suspend () -> ProductResponse
        )
    ) {
        is Resource.Success -> {
            // The loader is hidden on both the Success and the Failure branch, so neither outcome
            // leaves it showing.
            apiDelegate.hideLoader()
            val product = result.data?.data
            // Only the USER store type is cached. A null product fails this check but is still
            // posted as the value below.
            if (product?.storeType == ProductStoreType.USER) {
                storage.upsertProduct(product)
            }
            this.product.value = product
        }
        is Resource.Failure -> {
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }
    }
}
