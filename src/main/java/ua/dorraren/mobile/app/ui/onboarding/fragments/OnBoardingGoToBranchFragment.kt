/*
 * Shows a screen sending the user to a branch, with a sub-message chosen from the
 * RecipientFlowTarget passed in the fragment arguments. onStart copies the enabled and locked
 * flags from the arguments into the shared toolbar state and then republishes that state.
 * onViewCreated builds the message text and wires the next button to a SwitchClickListener.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import app.ui.actions.SwitchClickListener
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnbrdGotoBranchBinding
import subflow.RecipientFlowTarget
import strings.StringDecoder
import logging.Logger
import app.onboarding.base.HiltGoToBranchFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingGoToBranchFragment :
    HiltGoToBranchFragment(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_goto_branch) {

    val binding: OnbrdGotoBranchBinding? by ViewBindingProperty(OnbrdGotoBranchBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    override fun onStart() {
        super.onStart()
        viewModel.toolbarState.value?.run {
            // If the arguments are missing, or either key is absent, the flag falls back to false.
            enabled = arguments?.getBoolean(StringDecoder.decode(12088), false) ?: false
            locked = arguments?.getBoolean(StringDecoder.decode(12089), false) ?: false
            title = StringDecoder.decode(12090)
        }
        // Setting the same object again notifies toolbar observers of the in-place changes made
        // just above.
        viewModel.toolbarState.setValue(viewModel.toolbarState.value)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        Logger.d(StringDecoder.decode(12092))
        binding?.let {
            val transferType = arguments?.let {
                // On API 33 and later, the typed getSerializable is used. Older releases use the
                // untyped call with a safe cast, so a value of another type gives null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(StringDecoder.decode(12095), RecipientFlowTarget::class.java)
                } else {
                    it.getSerializable(StringDecoder.decode(12095)) as? RecipientFlowTarget
                }
            }

            // A null target, or any target other than these two, falls through to the fixed
            // decoded string.
            val taxNumberField = when (transferType) {
                RecipientFlowTarget.TO_GO_BRANCH_WITH_NO_RESIDENT ->
                    requireContext().getString(ua.dorraren.mobile.app.pbu.R.string.finish_step_goto_branch_submessage_no_resident)
                RecipientFlowTarget.TO_GO_BRANCH_WITH_NO_CITIZEN ->
                    requireContext().getString(ua.dorraren.mobile.app.pbu.R.string.finish_step_goto_branch_submessage_no_citizen)
                else -> StringDecoder.decode(12096)
            }

            // The chosen sub-message is passed as the format argument of the message string
            // resource.
            it.messageTextView.text = requireContext().getString(
                ua.dorraren.mobile.app.pbu.R.string.finish_step_goto_branch_message, taxNumberField)

            it.nextButton.setOnClickListener(SwitchClickListener(
                this,
                26
            ))
        } ?: Logger.w("${toString()}${StringDecoder.decode(12093)}")
    }
}
