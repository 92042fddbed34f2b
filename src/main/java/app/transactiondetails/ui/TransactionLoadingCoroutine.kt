/*
 * Loads transaction details by transaction id and account number through the repository and
 * publishes the body on transactionDetails. Both outcomes hide the loader and clear any pending
 * push data. A failure also posts the error and sets loadingEvent to Event(true).
 */
package app.transactiondetails.ui

import androidx.lifecycle.MutableLiveData
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.GetTransactionDetailsSuspend
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsViewModel

class TransactionLoadingCoroutine(
    private val model: TransactionDetailsViewModel,
    private val transactionId: String,
    private val accountNumber: String
) {
    suspend fun load() {
        val result = NetworkCallHelper.callNetwork(
            GetTransactionDetailsSuspend(
                model.repository,
                transactionId,
                accountNumber,
                null
            ) as suspend () -> ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
        )
        when (result) {
            is Resource.Success -> {
                model.resultHandler.hideLoader()
                // A success with null data returns here after hiding the loader. It neither
                // publishes anything nor clears the push data.
                val body = result.data ?: return
                (model.transactionDetails as MutableLiveData<Any>).value = body
                // Push data is cleared only when set, which avoids a needless LiveData write and
                // the observer notification that comes with it.
                if (model.pushStore.pushData.value != null) {
                    model.pushStore.pushData.value = null
                }
            }

            is Resource.Failure -> {
                model.resultHandler.hideLoader()
                model.resultHandler.postFailure(result)
                if (model.pushStore.pushData.value != null) {
                    model.pushStore.pushData.value = null
                }
                model.loadingEvent.value = Event(true)
            }
        }
    }
}
