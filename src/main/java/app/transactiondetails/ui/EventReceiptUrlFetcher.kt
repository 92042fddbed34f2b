/*
 * Fetches a receipt URL for one event through the view model's repository and publishes it on
 * pdfUrlEvent, which TransactionDetailsResponseHandler observes to open the PDF viewer through
 * PdfOpenHandler. Either outcome hides the loader, and a failure is also handed to the result
 * handler.
 */
package app.transactiondetails.ui

import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.GetTransactionReceiptUrlSuspend
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsViewModel

class EventReceiptUrlFetcher(
    private val model: TransactionDetailsViewModel,
    private val eventId: String,
    private val receiptType: String
) {
    suspend fun fetch() {
        val result = NetworkCallHelper.callNetwork(
            GetTransactionReceiptUrlSuspend(
                model.repository,
                eventId,
                receiptType,
                null
            ) as suspend () -> ua.dorraren.mobile.app.data.network.model.ReceiptUrlResponse
        )
        when (result) {
            is Resource.Success -> {
                model.resultHandler.hideLoader()
                // A success with null data, or with a null body.data, ends here with the loader
                // hidden and no event posted.
                val body = result.data ?: return
                body.data?.let { model.pdfUrlEvent.value = Event(it) }
            }

            is Resource.Failure -> {
                model.resultHandler.hideLoader()
                model.resultHandler.postFailure(result)
            }
        }
    }
}
