/*
 * Runs the payment initialisation request for one payment id and routes its outcome. It shows the
 * loader and performs the call through NetworkCallHelper. On failure it hides the loader and posts
 * the failure. On success it passes the response body to handleInitResponse, which chooses the
 * next step.
 */
package app.payment.fragments

import androidx.fragment.app.Fragment
import app.network.api.NetworkCallHelper
import app.payment.operations.PaymentType
import app.payment.repository.PaymentInitContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponseBundle
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel

class PayOrderCoroutine(
    private val model: PaymentCheckoutViewModel,
    private val paymentInfo: PaymentType,
    private val paymentId: String,
    private val fragment: Fragment
) {

    public suspend fun run() {
        model.apiDelegate.showLoader(false)

        val networkResponse = NetworkCallHelper.callNetwork(
            PaymentInitContinuation(paymentInfo, model.paymentRepository, paymentId, null) as suspend () -> PaymentInitResponseBundle
        )

        if (networkResponse is Resource.Failure) {
            model.apiDelegate.hideLoader()
            model.apiDelegate.postFailure(networkResponse)
        } else if (networkResponse is Resource.Success) {
            // The bundle and its data may be null, and null is passed on rather than treated as a
            // failure.
            val responseBundle = networkResponse.data as PaymentInitResponseBundle?
            val response = responseBundle?.data
            PaymentCheckoutViewModel.handleInitResponse(model, fragment, response, paymentInfo)
        }
    }
}
