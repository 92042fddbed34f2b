/*
 * Adapts a WalletProductsAdapter into a one-argument Kotlin function, so lists passed to it go to
 * submitList.
 */
package currency.filter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.WalletProductsAdapter;

// Bound function reference that forwards a list to the adapter
public final class WalletProductsCallback extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((WalletProductsAdapter) this.receiver).submitList((List) obj);
        return Unit.INSTANCE;
    }

    public WalletProductsCallback(WalletProductsAdapter walletProductsAdapter) {
        // Passes arity 1, the adapter as bound receiver, its class as owner, an encoded name and
        // signature, and flags 0.
        super(1, walletProductsAdapter, WalletProductsAdapter.class, StringDecoder.decode(26841),
                StringDecoder.decode(26842), 0);
    }
}
