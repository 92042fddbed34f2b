package ua.dorraren.mobile.app.ui.deposit_details.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import clipboard.ClipboardHelper
import app.arch.event.Event
import app.products.CustomerProductsRepository
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class DepositDetailsViewModel(
    val repository: CustomerProductsRepository,
    val storage: ProductStorage,
    val apiDelegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler {

    val disposables = ClipboardHelper()

    override fun getErrorTag(): String = apiDelegate.tag

    /**
     * Errors are shown through apiDelegate, the same delegate whose tag getErrorTag returns.
     */
    override fun showError(code: Int, title: String, tag: String?, response: ErrorResponse?) =
        apiDelegate.showError(code, title, tag, response)

    /**
     * Loader visibility is driven by apiDelegate, not by loadingEvent.
     */
    fun setLoading(value: Boolean) {
        apiDelegate.showLoader(value)
    }

    val details = MutableLiveData<DepositDetailsResponse>()

    /* Possible events */

    val failureEvent = MutableLiveData<Event<Boolean>>()
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val messageEvent = MutableLiveData<Event<String>>()

    /**
     * Every failure reported through apiDelegate becomes a new Event(true) on failureEvent; the
     * failure value itself is dropped.
     */
    init {
        apiDelegate.failureHandler = { _ ->
            failureEvent.j(Event(true))
        }
    }
}
