/*
 * Backs the save-product screen. It holds the entered name and its validation state in viewState,
 * supplies the validator used by the fragment's text watcher, and sends error display and the
 * loader through apiDelegate.
 */
package ua.dorraren.mobile.app.ui.payment_flow.save_product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.loadstate.InputField
import app.products.SessionHolder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import garrania.ProductNameValidator

class SaveProductViewModel(
    val repository: SessionHolder,
    val apiDelegate: ApiViewModelDelegate,
    val storage: ProductStorage
) : ViewModel(), ErrorHandler {
    val logTag: String = strings.StringDecoder.decode(31996)
    override fun getErrorTag(): String = logTag
    /**
     * Every error, whatever its code, is passed to apiDelegate, whose errors the fragment observes
     * in onViewCreated.
     */
    override fun showError(code: Int, tag: String, message: String?, error: ErrorResponse?) {
        apiDelegate.showError(code, tag, message, error)
    }
    val validator = ProductNameValidator()
    /**
     * Starts as null. SaveClickHandler then finds a state other than Idle and shows error 976
     * until the user types.
     */
    val viewState = MutableLiveData<InputField.TextField?>(null)

    fun setLoading(loading: Boolean) {
        apiDelegate.showLoader(loading)
    }
}
