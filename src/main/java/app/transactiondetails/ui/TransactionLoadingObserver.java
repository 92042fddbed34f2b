/*
 * Callback holding the transaction details fragment that moves one step up its navigation graph
 * when it receives true and does nothing when it receives false.
 */
package app.transactiondetails.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment;

public final class TransactionLoadingObserver extends Lambda implements Function1 {
    public final TransactionDetailsFragment fragment;

    public TransactionLoadingObserver(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        // The argument must be a non-null Boolean, because the cast and the unboxing throw
        // otherwise.
        if ((Boolean) isLoading) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
