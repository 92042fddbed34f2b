/*
 * Edits an existing product, keyed by its instrument's hashId, in the same way as
 * putProductCoroutine. On success, the edited product is cached when its store type is USER and is
 * published to the product value; on failure, the loader is hidden and the error is posted.
 */
package app.payment.sep

import app.network.api.NetworkCallHelper
import app.products.EditProductFunction
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationViewModel

internal suspend fun SepRequisitesConfirmationViewModel.putProductWithInstrumentCoroutine(product: Product, body: ProductRequest) {
    when (
        val result = NetworkCallHelper.callNetwork(
            EditProductFunction(preferences, product.instrument?.hashId, body, null) as suspend () -> ProductResponse
        )
    ) {
        is Resource.Success -> {
            apiDelegate.hideLoader()
            val editedProduct = result.data?.data
            if (editedProduct?.storeType == ProductStoreType.USER) {
                storage.upsertProduct(editedProduct)
            }
            // This replaces the view model's product even when the response has no data, and in
            // that case the value becomes null.
            this.product.value = editedProduct
        }
        is Resource.Failure -> {
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }
    }
}
