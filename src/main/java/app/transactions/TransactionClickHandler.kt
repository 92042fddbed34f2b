package app.transactions

import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse

// Reference to the listener's click method, bound to the given listener.
class TransactionClickHandler(listener:FeederHeaderAdapter.TransactionClickListener)
    : kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        listener,
        FeederHeaderAdapter.TransactionClickListener::class.java,
        StringDecoder.decode(27358),
        StringDecoder.decode(27359)
), (TransactionsPageResponse.TransactionEvent) -> Unit {
    /**
     * Passes the event unchanged to onTransactionClick. The cast throws ClassCastException if the
     * stored reference is not a TransactionClickListener.
     */
    override fun invoke(event: TransactionsPageResponse.TransactionEvent) {
        (b as FeederHeaderAdapter.TransactionClickListener).onTransactionClick(event)
    }
}
