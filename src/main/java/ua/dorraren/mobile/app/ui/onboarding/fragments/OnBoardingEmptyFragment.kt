/*
 * Onboarding step with no controls of its own. onStart marks the shared questionary state disabled
 * and unlocked, and onViewCreated only logs and checks that the view binding exists.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.FragmentOnbrdEmptyBinding
import app.logging.Logger2
import app.onboarding.base.HiltConditionAgreementFragmentV2 as OnBoardingEmptyFragmentBase
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingEmptyFragment : OnBoardingEmptyFragmentBase(R.layout.fragment_onbrd_empty) {

    private val binding: FragmentOnbrdEmptyBinding? by ViewBindingProperty(FragmentOnbrdEmptyBinding::class.java, this)
    private val viewModel: OnBoardingActivityViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // The title is not set here, so whatever title the state already holds stays on screen.
        viewModel.questionary2State.value = viewModel.questionary2State.value?.also {
            it.enabled = false
            it.locked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.debug(strings.StringDecoder.decode(300))

        // The Elvis-run form returns from onViewCreated when the binding is null; no other work
        // follows either way.
        binding
            ?: run {
                Logger2.warn("$this${strings.StringDecoder.decode(301)}")
                return
            }
    }
}
