/*
 * Observer callback that passes each non-null list to the fragment's product adapter, with a
 * commit callback built from the binding and the fragment.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import app.dispatch.DispatchRunnable;

import app.ui.binding2.ProductDetailsNgBinding;

public final class ProductDetailsListHandler extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;
    public final ProductDetailsNgBinding listener;

    public ProductDetailsListHandler(ProductDetailsNgBinding productDetailsNgBinding, ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
        this.listener = productDetailsNgBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null emission is ignored and leaves the adapter's current list unchanged.
        if (list != null) {
            ProductDetailsFragment this$0 = this.fragment;
            ProductDetailsNgBinding this_with = this.listener;
            // submitList diffs the new list asynchronously, and the runnable runs only after the
            // list is committed, so any work that needs the updated items belongs in it.
            this$0.getProductAdapter().submitList(list, new DispatchRunnable(7, this_with, this$0));
        }
        return Unit.INSTANCE;
    }
}
