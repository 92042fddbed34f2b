/*
 * Callback that passes each non-null list it receives to the fragment adapter's submitList and
 * ignores null.
 */
package app.requisites;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsAdapter;
import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment;

public final class RequisitesListObserver extends Lambda implements Function1 {
    public final ProductRequisitesFragment fragment;

    public RequisitesListObserver(ProductRequisitesFragment productRequisitesFragment) {
        super(1);
        this.fragment = productRequisitesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list is skipped, so the adapter keeps its previous contents rather than being
        // cleared; a non-List argument would already have failed at the cast.
        if (list != null) {
            ProductRequisitesFragment productRequisitesFragment = this.fragment;
            productRequisitesFragment.getAdapter().submitList(list);
        }
        return Unit.INSTANCE;
    }
}
