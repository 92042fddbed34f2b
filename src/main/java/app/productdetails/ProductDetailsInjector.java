package app.productdetails;

import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment;

/**
 * Injects dependencies into the fragment.
 */
public interface ProductDetailsInjector {

    /**
     * Called at most once per fragment instance, guarded by the base class's injected flag.
     */
    void inject(ProductDetailsFragment productDetailsFragment);
}
