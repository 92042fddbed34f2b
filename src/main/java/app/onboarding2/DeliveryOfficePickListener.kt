/*
 * Handles a tap on a delivery branch in the offices list. It records the branch on the onboarding
 * view model and then advances the flow from the offices layout. A null branch is stored as is,
 * replacing any earlier choice.
 */
package app.onboarding2

import app.ui.delivery.BranchAdapter
import subflow.RecipientFlowTarget as Flow
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.common.FlowParameter
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverOfficesFragment

class DeliveryOfficePickListener(
    val fragment: OnBoardingDeliveryDeliverOfficesFragment
) : BranchAdapter.OnBranchSelectListener {

    override fun onBranchSelected(branch: DeliveryBranch?) {
        // The branch is stored before proceedTo runs, which passes Flow.TO_ADDRESS as its
        // FlowParameter.
        fragment.viewModel.selectedBranch = branch
        fragment.viewModel.proceedTo(
            R.layout.fragment_onbrd_delivery_deliver_offices,
            fragment.requireContext(),
            FlowParameter(Flow.TO_ADDRESS)
        )
    }
}
