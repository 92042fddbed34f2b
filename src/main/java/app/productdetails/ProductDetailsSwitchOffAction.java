/*
 * No-argument callback that clears the product view model's pending-action flag by setting
 * actionPending to false each time it runs.
 */
package app.productdetails;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment;

public final class ProductDetailsSwitchOffAction extends Lambda implements Function0 {
    public final ProductDetailsFragment $receiver;

    public ProductDetailsSwitchOffAction(ProductDetailsFragment $receiver) {
        super(0);
        this.$receiver = $receiver;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up on the fragment at call time.
        this.$receiver.getProductViewModel().getActionPending().setValue(false);
        return Unit.INSTANCE;
    }
}
