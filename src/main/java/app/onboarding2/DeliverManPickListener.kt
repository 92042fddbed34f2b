/*
 * When a courier is tapped, stores that choice, which may be null, on the onboarding view model.
 * It then has the view model show the courier delivery layout, using the fragment's context.
 */
package app.onboarding2

import app.ui.delivery.DeliverManAdapter
import ua.dorraren.mobile.app.data.network.model.DeliverMan
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverManFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel

class DeliverManPickListener(
    val fragment: OnBoardingDeliveryDeliverManFragment
) : DeliverManAdapter.OnDeliverManClickListener {

    override fun onDeliverManSelected(deliverMan: DeliverMan?) {
        fragment.viewModel.selectedDeliverMan = deliverMan
        OnBoardingActivityViewModel.showLayout(
            fragment.viewModel,
            R.layout.fragment_onbrd_delivery_deliver,
            fragment.requireContext()
        )
    }
}
