/*
 * On each click it ignores the view and asks the stored PaymentsFragment's NavController to
 * perform the action from the payments tab to utility category selection, with no arguments,
 * options or extras.
 */
package app.payments;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.payments.PaymentsFragment;

/**
 * Click handler that navigates from the payments tab to the utility
 * payment category selection.
 */
public final class SelectCategoryPaymentAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PaymentsFragment fragment;

    public SelectCategoryPaymentAction(PaymentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        // findNavController throws IllegalStateException unless the fragment is still inside a
        // navigation host when the click arrives.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .navigate(
                R.id.action_tab_payments_to_select_categoty_payment_utility,
                null,
                null,
                null);
        return Unit.INSTANCE;
    }
}
