/*
 * Handles a tap on a branch's map action by storing the chosen branch, which may be null, on the
 * fragment's view model and then moving the flow from the offices screen with the TO_MAP target.
 */
package app.onboarding2

import app.ui.delivery.BranchAdapter
import subflow.RecipientFlowTarget
import ua.dorraren.mobile.app.data.network.model.DeliveryBranch
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.common.FlowParameter
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverOfficesFragment

class BranchSelectListener(private val fragment: OnBoardingDeliveryDeliverOfficesFragment) : BranchAdapter.OnBranchMapListener {
    override fun onBranchMapClicked(branch: DeliveryBranch?) {
        // This is set before proceedTo runs, so the selection is already in place when the flow
        // moves on.
        fragment.viewModel.selectedBranch = branch
        fragment.viewModel.proceedTo(R.layout.fragment_onbrd_delivery_deliver_offices, fragment.requireContext(), FlowParameter(RecipientFlowTarget.TO_MAP))
    }
}
