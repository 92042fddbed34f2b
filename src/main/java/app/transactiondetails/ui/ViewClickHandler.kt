/*
 * Click handler for the repeat payment item. It logs the event through the fragment's event
 * logger, then shows the future-function dialog and performs no other action.
 */
package app.transactiondetails.ui

import android.view.View
import app.dialog.MessageDialogs
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment

class ViewClickHandler(private val fragment: TransactionDetailsFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.eventLogger.logTransactionDetailsFutureFunction()
        MessageDialogs.showFutureFunctionDialog(fragment)
    }
}
