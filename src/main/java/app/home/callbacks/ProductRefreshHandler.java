/*
 * Callback driven by a Boolean for the selected product. True logs the selected product's hash id
 * and starts the bottom sheet's swipe-to-load spinner. False resets the view model's account state
 * for that product and reloads its balances. ReloadHomeAction and FailureRetryHandler are passed
 * as the load's callbacks. The product is read from selectedProductLiveData at call time, not
 * captured.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.Logger2;
import app.ui.binding2.MainScreenHomeBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;
import strings.StringDecoder;

public final class ProductRefreshHandler extends Lambda implements Function1
{
    public final MainScreenHomeBinding binding;

    public final HomeFragment fragment;

    public ProductRefreshHandler(MainScreenHomeBinding mainScreenHomeBinding, HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
        this.binding = mainScreenHomeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before either branch runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = this.fragment;
        if (booleanValue) {
            Logger2.TreeForest treeForest = Logger2.forest;
            StringBuilder sb = new StringBuilder(StringDecoder.decode(15474));
            KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
            Product product = homeFragment.getViewModel().selectedProductLiveData.getValue();
            // With no selected product the log line ends in the text null, because StringBuilder
            // appends a null reference that way.
            treeForest.debug(sb.append(product != null ? product.getHashId() : null).toString());
            this.binding.bottomSheetParent.swipeToLoadLayout.setRefreshing(true);
        } else {
            KProperty<Object>[] kPropertyArr2 = HomeFragment.delegatedProperties;
            HomeFragmentViewModel viewModel = homeFragment.getViewModel();
            Product product = homeFragment.getViewModel().selectedProductLiveData.getValue();
            // When nothing is selected, the hash id passed on is null.
            viewModel.resetAccountState(product != null ? product.getHashId() : null);
            HomeFragmentViewModel viewModel2 = homeFragment.getViewModel();
            Product product2 = homeFragment.getViewModel().selectedProductLiveData.getValue();
            // The second loadBalances argument is false here, while ProductSelectionHandler passes
            // true for its load.
            viewModel2.loadBalances(product2 != null ? product2.getHashId() : null, false, new ReloadHomeAction(homeFragment), new FailureRetryHandler(homeFragment));
        }
        return Unit.INSTANCE;
    }
}
