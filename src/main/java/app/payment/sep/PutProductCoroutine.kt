package app.payment.sep

import app.network.api.NetworkCallHelper
import app.products.PutProductContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationViewModel

internal suspend fun SepRequisitesConfirmationViewModel.putProductCoroutine(body: ProductRequest) {
    when (
        val result = NetworkCallHelper.callNetwork(
            PutProductContinuation(preferences, body, null)
        )
    ) {
        is Resource.Success -> {
            // Loading is hidden first on both branches.
            apiDelegate.hideLoading()
            val product = result.data?.data
            // Only user-stored products are saved locally; a null product skips the save but still
            // sets selectedProduct to null.
            if (product?.storeType == ProductStoreType.USER) {
                storage.saveProduct(product)
            }
            selectedProduct.value = product
        }
        is Resource.Failure -> {
            apiDelegate.hideLoading()
            apiDelegate.handleFailure(result)
        }
    }
}
