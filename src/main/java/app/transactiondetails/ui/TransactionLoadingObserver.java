package app.transactiondetails.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

import navigation.FragmentComponentLookup;

import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment;

public final class TransactionLoadingObserver extends LambdaBase implements Function1 {
    public final TransactionDetailsFragment fragment;

    public TransactionLoadingObserver(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        // Only true navigates up. False does nothing, and null throws when unboxed.
        if ((Boolean) isLoading) {
            FragmentComponentLookup.find(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
