/*
 * Refreshes the offices list once a branch response arrives. It copies the search field's text
 * into the adapter's query, replaces the adapter's branch list as a whole and stops any
 * pull-to-refresh spinner.
 */
package app.onboarding2

import app.ui.binding2.DeliverOfficesBinding
import ua.dorraren.mobile.app.data.network.model.DeliveryBranchesResponse
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverOfficesFragment

internal class BranchesLoadCallback(
    private val fragment: OnBoardingDeliveryDeliverOfficesFragment,
    private val binding: DeliverOfficesBinding
) : Function1<DeliveryBranchesResponse?, Unit> {
    override fun invoke(data: DeliveryBranchesResponse?) {
        fragment.adapter.query = fragment.binding?.editTextOfficeName?.text?.toString() ?: strings.StringDecoder.decode(8544)
        // Clearing first means that a null response, or one with no branch list, leaves the
        // adapter empty instead of showing the old branches.
        fragment.adapter.branches.clear()
        data?.data?.deliveryBranchesList?.let {
            fragment.adapter.branches.addAll(it)
        }
        fragment.adapter.notifyDataSetChanged()

        // The spinner state is only written when a refresh is showing.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
