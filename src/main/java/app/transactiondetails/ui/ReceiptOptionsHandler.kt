package app.transactiondetails.ui

import androidx.fragment.app.FragmentActivity
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment

/**
 * Binds a phone-number transaction once the phone book (the contacts) arrives. The contacts are
 * passed along with the response data.
 */
class ReceiptOptionsHandler(private val fragment: TransactionDetailsFragment, private val activity: FragmentActivity, private val transactionDetailsResponse: TransactionDetailsResponse) :
    (List<Contact.Regular>) -> Unit {

    override fun invoke(receiptOptions: List<Contact.Regular>) {
        fragment.infoFormatter.bindTransactionDetails(activity, fragment.viewBinding, transactionDetailsResponse.data, receiptOptions)
    }
}
