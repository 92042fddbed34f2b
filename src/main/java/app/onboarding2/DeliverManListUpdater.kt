/*
 * Used as the callback that receives couriers. It replaces the delivery adapter's contents with
 * the new list, and a null list leaves the adapter empty. It then redraws and stops a running
 * swipe-refresh spinner.
 */
package app.onboarding2

import app.ui.binding2.OnboardingDeliverBinding
import kotlin.jvm.functions.Function1
import ua.dorraren.mobile.app.data.network.model.DeliverMan
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverManFragment

class DeliverManListUpdater(
    val fragment: OnBoardingDeliveryDeliverManFragment,
    val binding: OnboardingDeliverBinding
) : Function1<List<DeliverMan?>?, Unit> {

    override fun invoke(deliverMenList: List<DeliverMan?>?) {
        fragment.deliveryAdapter.deliverMen.clear()
        if (deliverMenList != null) {
            fragment.deliveryAdapter.deliverMen.addAll(deliverMenList as Collection<DeliverMan>)
        }
        fragment.deliveryAdapter.notifyDataSetChanged()
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
