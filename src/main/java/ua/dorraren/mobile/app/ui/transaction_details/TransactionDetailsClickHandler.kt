/*
 * Handles a click on the transaction details screen by showing the loader and starting
 * EventReceiptUrlFetcher's fetch in the view model's scope.
 */
package ua.dorraren.mobile.app.ui.transaction_details

import android.view.View
import androidx.lifecycle.viewModelScope
import app.transactiondetails.ui.EventReceiptUrlFetcher
import kotlinx.coroutines.launch

class TransactionDetailsClickHandler(
    private val fragment: TransactionDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View): Unit = with(fragment) {
        val transactionId = args.transactionId
        val operationType = viewModel.transactionDetails.value?.data?.operationType?.key

        // If either the transaction id or the operation type key is null, the click does nothing
        // and no loader is shown.
        if (transactionId != null && operationType != null) {
            viewModel.showLoader(true)
            viewModel.viewModelScope.launch {
                EventReceiptUrlFetcher(viewModel, transactionId, operationType).fetch()
            }
        }
    }
}
