/*
 * Product-selection callback that acts only while the fragment's isInitialized flag is set. It
 * clears the flag, logs the product's hash id and asks the view model to load balances for it.
 * Only the first selection after the flag is set starts a load.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.Logger2;
import kotlin.jvm.internal.Lambda;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;
import strings.StringDecoder;

public final class ProductSelectionHandler extends Lambda implements Function1
{
    public final HomeFragment fragment;

    public ProductSelectionHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        HomeFragment homeFragment = this.fragment;
        // The flag is cleared before loading, so later selections skip this block until something
        // sets isInitialized again.
        if (homeFragment.isInitialized) {
            Logger2.TreeForest treeForest = Logger2.forest;
            Object[] objArr = new Object[0];
            treeForest.debug(StringDecoder.decode(16401),
                    objArr);
            homeFragment.isInitialized = false;
            treeForest.debug(
                    StringDecoder.decode(16402) +
                            (product != null ? product.getHashId() : null));
            // A null product sends a null hash id. EmptyAction is the no-op callback here, and the
            // flag passed is true.
            homeFragment.getViewModel().loadBalances(
                    product != null ? product.getHashId() : null, true,
                    EmptyAction.INSTANCE, new ResourceFailureHandler(homeFragment));
        }
        return Unit.INSTANCE;
    }
}
