package app.transactions

import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse

// Reference to the listener's click method, bound to the given listener.
class TransactionClickHandler(val listener: FeederHeaderAdapter.TransactionClickListener)
    : (TransactionsPageResponse.TransactionEvent) -> Unit {
    /**
     * Passes the event unchanged to onTransactionClick. The cast throws ClassCastException if the
     * stored reference is not a TransactionClickListener.
     */
    override fun invoke(event: TransactionsPageResponse.TransactionEvent) {
        listener.onTransactionClick(event)
    }
}
