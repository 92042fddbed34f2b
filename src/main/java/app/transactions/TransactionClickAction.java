/*
 * Click callback for a transaction row that passes its captured TransactionEvent to the view
 * holder's onItemClick handler.
 */
package app.transactions;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse;

public final class TransactionClickAction extends Lambda implements Function1 {
    public final TransactionViewHolder this$0;
    public final TransactionsPageResponse.TransactionEvent $event;

    public TransactionClickAction(TransactionViewHolder transactionViewHolder, TransactionsPageResponse.TransactionEvent transactionEvent) {
        super(1);
        this.this$0 = transactionViewHolder;
        this.$event = transactionEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View it = (View) obj;
        // The handler is read at click time and invoked with no null check, so the holder must
        // have one set before a click arrives.
        this.this$0.getOnItemClick().invoke(this.$event);
        return Unit.INSTANCE;
    }
}
