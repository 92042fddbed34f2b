/*
 * No-argument callback holding one FeederUiState. If that state reports loading when the callback
 * runs, it logs the selected product's hash id, scrolls the bottom sheet's RecyclerView to its
 * first item and turns the fragment's shimmer off. Otherwise it does nothing.
 */
package app.home.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.logging.Logger2;
import app.transactions.FeederUiState;
import app.ui.binding2.MainScreenHomeBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;
import strings.StringDecoder;

public final class ScrollToTopAction extends Lambda implements Function0
{
    public final MainScreenHomeBinding binding;

    public final HomeFragment fragment;

    public final FeederUiState state;

    public ScrollToTopAction(FeederUiState feederUiState, HomeFragment homeFragment, MainScreenHomeBinding mainScreenHomeBinding) {
        super(0);
        this.fragment = homeFragment;
        this.binding = mainScreenHomeBinding;
        this.state = feederUiState;
    }

    @Override
    public final Object invoke() {
        // isLoading is read when the callback runs, not when the callback was created.
        if (this.state.isLoading) {
            Logger2.TreeForest treeForest = Logger2.forest;
            StringBuilder sb = new StringBuilder(StringDecoder.decode(15590));
            KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
            HomeFragment homeFragment = this.fragment;
            Product product = homeFragment.getViewModel().selectedProductLiveData.getValue();
            treeForest.debug(sb.append(product != null ? product.getHashId() : null).toString());
            RecyclerView recyclerView = this.binding.bottomSheetParent.recyclerView;
            // The RecyclerView reference can be null in this binding. In that case the scroll is
            // skipped, but the shimmer is still turned off.
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            homeFragment.toggleShimmer(false);
        }
        return Unit.INSTANCE;
    }
}
