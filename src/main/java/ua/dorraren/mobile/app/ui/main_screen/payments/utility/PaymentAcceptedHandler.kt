/*
 * Click handler for the payment-accepted screen. It clears account state for the payment's
 * reference, marks the view model as refreshing, and then leaves through the back action given in
 * the fragment arguments.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.view.View
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.success.NavigationHelper

internal class PaymentAcceptedHandler(
    private val fragment: PaymentUtilityPaymentAcceptedFragment
): (View) -> Unit {

    /**
     * The state is reset and refreshed before leaving.
     */
    override fun invoke(view: View) {
        fragment.viewModel.resetAccountState(fragment.args.reference)
        fragment.viewModel.setRefreshing(true)
        NavigationHelper.navigate(fragment, fragment.args.backAction)
    }
}
