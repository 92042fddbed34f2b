package app.transactions;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse;

/**
 * Orders transaction events by event timestamp. Any other element type fails with
 * ClassCastException.
 */
public final class TransactionEventComparator<T> implements Comparator {
    // Newest events first: the second argument is compared against the first.
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((TransactionsPageResponse.TransactionEvent) t2).getEventTimestamp(), ((TransactionsPageResponse.TransactionEvent) t).getEventTimestamp());
    }
}
