/*
 * Polls the payment status for one payment id and decides whether to poll again. On failure it
 * calls popToEnterAmount and then posts the failure. A CREATING result schedules another countdown
 * through startPaymentCountdown while retryCount is at most 15. Past that limit, the result is
 * rewritten to IN_PROGRESS_BY_CREATING and handled like any other result by handleInitResponse.
 */
package app.payment.fragments

import androidx.fragment.app.Fragment
import app.network.api.NetworkCallHelper
import app.payment.operations.PaymentType
import app.payment.repository.PaymentStatusContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponseBundle
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel

class PaymentStatusCoroutine(
    private val model: PaymentCheckoutViewModel,
    private val paymentId: String,
    private val fragment: Fragment,
    private val paymentInfo: PaymentType
) {

    public suspend fun run() {
        val networkResponse = NetworkCallHelper.callNetwork(
            PaymentStatusContinuation(model.paymentRepository, paymentId, null) as suspend () -> PaymentInitResponseBundle
        )

        if (networkResponse is Resource.Failure) {
            PaymentCheckoutViewModel.popToEnterAmount(fragment)
            model.apiDelegate.postFailure(networkResponse)
        } else if (networkResponse is Resource.Success) {
            val responseBundle = networkResponse.data as PaymentInitResponseBundle?
            val resultCode = responseBundle?.data?.result

            if (resultCode == InitResultType.CREATING) {
                // Poll again while the payment is still being created, unless the retry limit is exceeded
                if (model.retryCount <= 15) {
                    model.startPaymentCountdown(fragment, paymentInfo, paymentId)
                } else {
                    // The response is changed in place, so handleInitResponse receives the
                    // in-progress result instead of CREATING.
                    responseBundle?.data?.result = InitResultType.IN_PROGRESS_BY_CREATING
                    PaymentCheckoutViewModel.handleInitResponse(model, fragment, responseBundle?.data, paymentInfo)
                }
            } else {
                PaymentCheckoutViewModel.handleInitResponse(model, fragment, responseBundle?.data, paymentInfo)
            }
        }
    }
}
