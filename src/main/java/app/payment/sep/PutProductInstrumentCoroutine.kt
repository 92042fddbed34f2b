/*
 * Sends an instrument edit for a product through the network helper and routes the Resource
 * outcome: on success it caches user products and publishes to selectedProduct, and on failure it
 * goes to apiDelegate.
 */
package app.payment.sep

import app.network.api.NetworkCallHelper
import app.products.EditProductFunction
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesViewModel

// Updates the product's instrument and publishes the result; user products are also stored locally
suspend fun SepRequisitesViewModel.putProductInstrument(
    product: Product,
    request: ProductRequest,
) {
    // The edit targets the hashId of product.instrument, which is passed as null when the product
    // has no instrument.
    when (val result = NetworkCallHelper.callNetwork(
        EditProductFunction(scheduler, product.instrument?.hashId, request, null) as suspend () -> ProductResponse,
    )) {
        is Resource.Success -> {
            apiDelegate.hideLoader()
            val updated = (result.data as ProductResponse?)?.data
            if (updated != null && updated.storeType == ProductStoreType.USER) {
                storage.upsertProduct(updated)
            }
            // This is published even when the response carries no data, so observers of
            // selectedProduct must handle null.
            selectedProduct.setValue(updated)
        }
        is Resource.Failure -> {
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }
        else -> Unit
    }
}
