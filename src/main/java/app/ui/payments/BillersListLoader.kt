/*
 * Turns loading on, requests one page of billers filtered by category code and search query, and
 * publishes the items as an Event on the view model's categories. The loader is hidden on both
 * success and failure, and failures are also posted through apiDelegate.
 */
package app.ui.payments

import app.arch.event.Event
import app.network.api.NetworkCallHelper
import fragment.typography.GetPaymentBillersCoroutine
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillersListUtilityResponse
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel

internal class BillersListLoader(
    private val viewModel: PaymentUtilityViewModel,
    private val categoryCode: String?,
    private val searchQuery: String?,
    private val page: Int?
) {
    suspend fun load() {
        viewModel.setLoading(true)
        val result = NetworkCallHelper.callNetwork(
            GetPaymentBillersCoroutine(viewModel.repository, categoryCode, searchQuery, page, null) as suspend () -> Any
        )
        when (result) {
            is Resource.Success -> {
                // Both !! checks throw NullPointerException on an empty response or empty data,
                // and then neither categories nor hideLoader is reached.
                val listResponse = result.data!! as PaymentBillersListUtilityResponse
                val items = listResponse.data!!.items
                viewModel.categories.value = Event(items)
                viewModel.apiDelegate.hideLoader()
            }
            is Resource.Failure -> {
                viewModel.apiDelegate.hideLoader()
                viewModel.apiDelegate.postFailure(result)
            }
        }
    }
}
