/*
 * Boolean callback. On true it logs a debug message, clears the product view model's
 * pending-action flag and asks the home view model to refresh its products list. On false it does
 * nothing.
 */
package app.productdetails;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment;

public final class ProductDetailsUnlockHandler extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    public ProductDetailsUnlockHandler(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            Object[] objArr = new Object[0];
            logger.d(StringDecoder.decode(10590), objArr);
            ProductDetailsFragment fragment = this.fragment;
            // The pending flag is cleared before the refresh is requested.
            fragment.getProductViewModel().getActionPending().setValue(false);
            HomeFragmentViewModel vm = fragment.getHomeViewModel();
            // Both arguments are false here, unlike GPayEnabledListener, which passes true, true.
            vm.refreshProductsList(false, false);
        }
        return Unit.INSTANCE;
    }
}
