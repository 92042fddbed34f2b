package app.payment.sep

import androidx.lifecycle.MutableLiveData
import app.network.api.NetworkCallHelper
import app.network.api.ProductApi
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationViewModel
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesViewModel

/** Requisites screen: saves the requisites as a new product; the saved product goes to selectedProduct. */
class PutProductRequestCoroutine(
    private val viewModel: SepRequisitesViewModel,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() = putProduct(viewModel.scheduler.session, null, request, viewModel.apiDelegate, viewModel.selectedProduct)
}

/** Requisites screen: saves the requisites onto the instrument of an existing product. */
class PutProductInstrumentCoroutine(
    private val viewModel: SepRequisitesViewModel,
    private val product: Product,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() = putProduct(viewModel.scheduler.session, product, request, viewModel.apiDelegate, viewModel.selectedProduct)
}

/** Confirmation screen: saves the requisites as a new product; the saved product goes to product. */
class PutProductCoroutine(
    private val viewModel: SepRequisitesConfirmationViewModel,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() = putProduct(viewModel.preferences.session, null, request, viewModel.apiDelegate, viewModel.product)
}

/** Confirmation screen: saves the requisites onto the instrument of an existing product. */
class PutProductWithInstrumentCoroutine(
    private val viewModel: SepRequisitesConfirmationViewModel,
    private val product: Product,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() = putProduct(viewModel.preferences.session, product, request, viewModel.apiDelegate, viewModel.product)
}

/**
 * Sends the request (onto the product's instrument when a product is given), hides the loader, and
 * posts the saved product or hands the failure to the API delegate.
 */
private suspend fun putProduct(
    api: ProductApi,
    product: Product?,
    request: ProductRequest,
    apiDelegate: ApiViewModelDelegate,
    saved: MutableLiveData<Product>,
) {
    val result = NetworkCallHelper.callNetwork {
        if (product == null) api.updateProducts(ProductRequestHolder(request))
        else api.updateInstrumentProduct(product.instrument?.hashId ?: "", ProductRequestHolder(request))
    }
    apiDelegate.hideLoader()
    when (result) {
        is Resource.Success -> result.data.data?.let { saved.value = it }
        is Resource.Failure -> apiDelegate.postFailure(result)
        else -> {}
    }
}
