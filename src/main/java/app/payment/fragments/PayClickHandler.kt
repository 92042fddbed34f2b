/*
 * Handles a pay button click by starting the order payment for the current checkout response in
 * the view model's coroutine scope.
 */
package app.payment.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment

class PayClickHandler(private val fragment: PaymentCheckoutFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val model = fragment.viewModel
        val paymentInfo = fragment.checkoutArgs.operation
        val paymentId = model.checkoutState.response?.paymentId

        if (paymentId == null) {
            // No payment to confirm without a checkout response
            model.showError(198)
            return
        }

        // Resets polling state before each new attempt, so PaymentStatusCoroutine's retry limit
        // counts from zero for this payment.
        model.skipInitialDelay = true
        model.retryCount = 0

        with(model) {
            viewModelScope.launch {
                PayOrderCoroutine(this@with, paymentInfo, paymentId, fragment).run()
            }
        }
    }
}
