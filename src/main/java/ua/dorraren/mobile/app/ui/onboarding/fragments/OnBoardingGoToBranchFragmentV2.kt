/*
 * Shows a branch screen that fills in no view content and sets no click handlers. On each resume
 * it marks the shared toolbar enabled and unlocked with a fixed title, then republishes the state
 * so observers see the change. Unlike OnBoardingGoToBranchFragment, these flags are fixed rather
 * than read from the arguments.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnbrdGotoBranchV2Binding
import strings.StringDecoder
import logging.Logger
import app.onboarding.base.HiltGoToBranchFragmentV2
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingGoToBranchFragmentV2 :
    HiltGoToBranchFragmentV2(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_goto_branch_v2) {

    val binding: OnbrdGotoBranchV2Binding? by ViewBindingProperty(OnbrdGotoBranchV2Binding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    override fun onResume() {
        super.onResume()
        viewModel.toolbarState.value?.run {
            enabled = true
            locked = false
            title = StringDecoder.decode(36615)
        }
        viewModel.toolbarState.setValue(viewModel.toolbarState.value)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        Logger.d(StringDecoder.decode(36617))
        // A null binding is only logged; the fragment takes no other action here.
        if (binding == null) {
            Logger.w("${toString()}${StringDecoder.decode(36618)}")
        }
    }
}
