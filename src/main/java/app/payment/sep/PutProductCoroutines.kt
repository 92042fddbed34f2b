package app.payment.sep

import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesViewModel

/** Saves the requisites as a new product; the saved product goes to selectedProduct. */
class PutProductRequestCoroutine(
    private val viewModel: SepRequisitesViewModel,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() = publish(viewModel, NetworkCallHelper.callNetwork {
        viewModel.scheduler.session.updateProducts(ProductRequestHolder(request))
    })
}

/** Saves the requisites onto the instrument of an existing product; the saved product goes to selectedProduct. */
class PutProductInstrumentCoroutine(
    private val viewModel: SepRequisitesViewModel,
    private val product: Product,
    private val request: ProductRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    suspend fun run() = publish(viewModel, NetworkCallHelper.callNetwork {
        viewModel.scheduler.session.updateInstrumentProduct(product.instrument?.hashId ?: "", ProductRequestHolder(request))
    })
}

private fun publish(viewModel: SepRequisitesViewModel, result: Resource<ProductResponse>) {
    viewModel.setLoading(false)
    when (result) {
        is Resource.Success -> viewModel.selectedProduct.value = result.data.data
        is Resource.Failure -> viewModel.apiDelegate.postFailure(result)
        else -> {}
    }
}
