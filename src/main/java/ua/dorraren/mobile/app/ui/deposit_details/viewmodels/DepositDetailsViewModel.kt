package ua.dorraren.mobile.app.ui.deposit_details.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.ClipboardHelper
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.products.CustomerProductsRepository
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEditRequest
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

    val clipboard = ClipboardHelper()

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
            failureEvent.setValue(Event(true))
        }
    }

    /** Raised when there is neither a ready response nor a product hash id to load the details by. */
    val noDataEvent = MutableLiveData<Event<Boolean>>()

    /** Loads the deposit's details by its hash id into [details]; a failure goes to the error delegate. */
    suspend fun loadDepositDetails(productHashId: String) {
        apiDelegate.showLoader()
        val result = NetworkCallHelper.callNetwork { repository.cache.model.getDeposit(productHashId) }
        apiDelegate.hideLoader()
        when (result) {
            is Resource.Success -> details.value = result.data
            is Resource.Failure -> apiDelegate.postFailure(result)
        }
    }

    /**
     * Turns the deposit's auto-prolongation on or off. The answer holds the updated details; on a
     * failure the switch goes back through [loadingEvent].
     */
    suspend fun setAutoProlongationCoroutine(productHashId: String, isAutoProlong: Boolean) {
        apiDelegate.showLoader()
        val request = DepositEditRequest(DepositEditRequest.Data(isAutoProlong = isAutoProlong))
        val result = NetworkCallHelper.callNetwork { repository.cache.model.setDepositAutoProlong(productHashId, request) }
        apiDelegate.hideLoader()
        when (result) {
            is Resource.Success -> {
                details.value = result.data
                // The deposits list is told to load again, as the deposit changed.
                storage.emitCompletion()
            }
            is Resource.Failure -> {
                loadingEvent.value = Event(!isAutoProlong)
                apiDelegate.postFailure(result)
            }
        }
    }
}
