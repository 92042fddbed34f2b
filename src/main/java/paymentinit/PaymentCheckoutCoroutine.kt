/*
 * Runs the checkout request for a utility payment and, when it yields a payment id, starts
 * paymentInitCoroutine for that id in the view model's scope. The loader is switched on first. The
 * missing-id and failure branches hide it, while the success branch leaves it as it is, and any
 * other resource state does nothing.
 */
package paymentinit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network.api.NetworkCallHelper
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentCheckoutRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.UtilityPaymentCheckoutResponse
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragmentViewModel

suspend fun paymentCheckoutCoroutine(
    viewModel: PaymentUtilityCreateBillFragmentViewModel,
    request: UtilityPaymentCheckoutRequest,
    fragment: Fragment,
    source: String
) {
    viewModel.setLoading(true)
    val repository = viewModel.useCase
    when (
        val resource =
            NetworkCallHelper.callNetwork { repository.api.checkoutUtilityPayment(request) }
        ) {
        is Resource.Success -> {
            (resource.data as UtilityPaymentCheckoutResponse?)?.data?.paymentId?.let { paymentId ->
                viewModel.viewModelScope.launch {
                    // launch returns a Job, never null, so the run block below is reached only
                    // when the response, its data or its paymentId is null.
                    paymentInitCoroutine(viewModel, paymentId, fragment, source)
                }
            } ?: run {
                viewModel.delegate.hideLoader()
                viewModel.showError(111, viewModel.errorTag, StringDecoder.decode(35246), null)
            }
        }
        is Resource.Failure -> {
            viewModel.delegate.hideLoader()
            viewModel.delegate.postFailure(resource)
        }
        else -> {}
    }
}
