/*
 * Holds the typed deposit name and the validator the fragment checks it with. Errors and loading
 * state are not kept here; they are passed straight on to apiDelegate.
 */
package ua.dorraren.mobile.app.ui.deposit_details.deposit_rename

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.products.CustomerProductsRepository
import app.util.loadstate.InputField
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import validation.SepRequisitesState

/**
 * Holds the entered name and its validation result for LanbeVoFragment. Errors and loader
 * state go to apiDelegate.
 */
class LanbeVoViewModel constructor(
    val repository: CustomerProductsRepository,
    val storage: ProductStorage,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler {
    override fun getErrorTag(): String = StringDecoder.decode(4213)
    /**
     * The fragment's text watcher runs every trimmed name through this instance.
     */
    val validator = SepRequisitesState()
    /**
     * Null until the first edit reaches the watcher.
     */
    val nameLiveData = MutableLiveData<InputField.TextField?>(null)

    override fun showError(code: Int, message: String, details: String?, response: ErrorResponse?) {
        // Forwards the error unchanged; the delegate decides how it is shown.
        apiDelegate.showError(code, message, details, response)
    }

    fun setLoading(isLoading: Boolean) {
        apiDelegate.showLoader(isLoading)
    }
}
