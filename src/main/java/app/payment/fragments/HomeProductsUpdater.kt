/*
 * Handles a refresh from the checkout screen by resetting the home view model's account state for
 * the source and target products, then switching refreshing on.
 */
package app.payment.fragments

import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment

class HomeProductsUpdater(private val fragment: PaymentCheckoutFragment) : Function1<Boolean, Unit> {

    override fun invoke(isRefreshing: Boolean) {
        fragment.homeViewModel.resetAccountState(
            fragment.checkoutArgs.sourceProduct?.hashId
        )
        fragment.homeViewModel.resetAccountState(
            fragment.checkoutArgs.targetProduct?.hashId
        )
        fragment.homeViewModel.setRefreshing(true)
    }
}
