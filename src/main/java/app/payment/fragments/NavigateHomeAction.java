/*
 * Leaves the checkout flow for the home tab. It clears the home view model's refreshing state,
 * then pops the fragment's navigation back stack to tab_home.
 */
package app.payment.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;
import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment;

public final class NavigateHomeAction extends LambdaBase implements Function0 {
    public final PaymentCheckoutFragment this$0;

    public NavigateHomeAction(PaymentCheckoutFragment paymentCheckoutFragment) {
        super(0);
        this.this$0 = paymentCheckoutFragment;
    }

    @Override
    public final Object invoke() {
        this.this$0.getHomeViewModel().setRefreshing(false);
        // Passing false keeps the tab_home destination on the stack and removes only the entries
        // above it.
        NavHostFragment.findNavController(this.this$0).popBackStack(R.id.tab_home, false);
        return Unit.INSTANCE;
    }
}
