/*
 * Bound function reference that forwards a list to the held TalneToAdapter's setItems and returns
 * Unit.
 */
package talneto;

import strings.StringDecoder;

import kotlin.jvm.internal.FunctionReferenceImpl;

import home.wallet.TalneToAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListHandler extends FunctionReferenceImpl implements Function1 {
    public ProductListHandler(TalneToAdapter adapter) {
        // Arity 1, with the adapter as bound receiver and flags 0.
        super(1, adapter, TalneToAdapter.class, StringDecoder.decode(7011), StringDecoder.decode(7012), 0);
    }

    @Override // Function1
    public final Object invoke(Object o) {
        // An argument that is not a List throws ClassCastException here.
        List list = (List) o;
        ((TalneToAdapter) this.receiver).setItems(list);
        return Unit.INSTANCE;
    }
}
