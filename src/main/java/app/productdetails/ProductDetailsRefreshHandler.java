/*
 * Boolean callback that hides the product view model's loading indicator when given true and does
 * nothing when given false.
 */
package app.productdetails;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment;

public final class ProductDetailsRefreshHandler extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    public ProductDetailsRefreshHandler(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is cast and unboxed without a check, so a null argument throws.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.getProductViewModel().hideLoading();
        }
        return Unit.INSTANCE;
    }
}
