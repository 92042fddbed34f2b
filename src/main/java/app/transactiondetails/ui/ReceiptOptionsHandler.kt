package app.transactiondetails.ui

import androidx.fragment.app.FragmentActivity
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment

/**
 * Binds analytics for phone-number transactions once receipt options arrive. The options are
 * passed along with the response data.
 */
class ReceiptOptionsHandler(private val fragment: TransactionDetailsFragment, private val activity: FragmentActivity, private val transactionDetailsResponse: TransactionDetailsResponse) :
    (List<String>) -> Unit {

    override fun invoke(receiptOptions: List<String>) {
        fragment.analyticsTracker.bindTransactionDetails(activity, fragment.viewBinding, transactionDetailsResponse.data, receiptOptions)
    }
}
