/*
 * Keeps the confirmation screen's state in two LiveData values that the fragment both observes and
 * writes. Error display, the loader and the error tag are passed to the injected
 * ApiViewModelDelegate, which lets this class serve as the ErrorHandler.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.products.SessionHolder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class SepRequisitesConfirmationViewModel(
    val useCase: SepRequisitesValidator,
    val apiDelegate: ApiViewModelDelegate,
    val storage: ProductStorage,
    val preferences: SessionHolder,
) : ViewModel(),
    ErrorHandler {

    /**
     * Starts with no value; the fragment fills it the first time its view is created.
     */
    val requisites: MutableLiveData<RequisitesState> = MutableLiveData()
    val product: MutableLiveData<Product> = MutableLiveData()

    override fun showError(tag: Int, message: String, errorCode: String?, errorData: ErrorResponse?) {
        apiDelegate.showError(tag, message, errorCode, errorData)
    }
    fun setLoading(isLoading: Boolean) {
        // true shows the loader and false hides it.
        if (isLoading) apiDelegate.showLoader() else apiDelegate.hideLoader()
    }
    override fun getErrorTag(): String = apiDelegate.tag
}
