/*
 * Keeps the requisites form state and the selected product as LiveData, and routes loader and
 * error display to the API delegate. Each field edit is logged and passed to the validator, whose
 * returned state replaces the current one.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.logging.Logger
import app.products.SessionHolder

import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class SepRequisitesViewModel(
    val args: SepRequisitesValidator,
    val apiDelegate: ApiViewModelDelegate,
    val storage: ProductStorage,
    val scheduler: SessionHolder
) : ViewModel(), ErrorHandler by apiDelegate {

    val requisitesState: MutableLiveData<RequisitesState> = MutableLiveData()

    val selectedProduct: MutableLiveData<Product> = MutableLiveData()

    /**
     * Shorthand for the delegated four-argument showError, passing null for the last two
     * arguments.
     */
    fun showError(code: Int, tag: String) = showError(code, tag, null, null)

    fun setLoading(loading: Boolean) {
        if (loading) apiDelegate.showLoader() else apiDelegate.hideLoader()
    }

    fun updateField(field: RequisitesState.FieldLimit, value: Any?) {
        Logger.log("${strings.StringDecoder.decode(27735)}$field${strings.StringDecoder.decode(27736)}$value")
        // The current value may still be null before the first update; the validator receives it
        // as is, and its result becomes the new state.
        requisitesState.value = args.updateField(requisitesState.value, field, value)
    }

}
