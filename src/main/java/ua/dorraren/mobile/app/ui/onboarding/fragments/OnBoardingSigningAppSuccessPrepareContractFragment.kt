/*
 * Shows the step that follows a successful application and leads on to the contract. In onStart it
 * edits the shared toolbar state, and in onViewCreated it wires the Next button to navigate to the
 * contract screen. The toolbar state lives in the activity-scoped view model, so these settings
 * remain until a later screen overwrites them.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.onboarding.base.OnBrdPrepareContractBaseFragment
import app.ui.binding2.OnboardingSigningPrepareContractBinding
import logging.Logger
import strings.StringDecoder
import app.ui.state.ScreenState as ToolbarInfo
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSigningAppSuccessPrepareContractFragment :
    OnBrdPrepareContractBaseFragment(
        R.layout.fragment_onbrd_signing_app_success_prepare_contract
    ) {
    private val binding by ViewBindingProperty(OnboardingSigningPrepareContractBinding::class.java, this)
    /**
     * Scoped to the host activity, so these onboarding fragments share one instance, including its
     * toolbar LiveData.
     */
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    override fun onStart() {
        super.onStart()
        // The current state object is changed in place and then set again, so LiveData observers
        // see the new flags and title. If no state exists yet, the null-safe assignments do
        // nothing and null is set back.
        val toolbarInfo: ToolbarInfo? = viewModel.toolbarInfoLiveData.value
        toolbarInfo?.enabled = false
        toolbarInfo?.locked = false
        toolbarInfo?.title = getString(R.string.signin_application_success_prepare_contract_screen_title)
        viewModel.toolbarInfoLiveData.setValue(toolbarInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(StringDecoder.decode(27820))
        val b = binding
        // Without a binding the button gets no listener, so the screen cannot move forward and
        // only a warning is logged.
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(27821)}")
        } else {
            val buttonContract = b.buttonNext
            buttonContract.setOnClickListener {
                findNavController().navigate(
                    OnBoardingSigningAppSuccessPrepareContractFragmentDirections.onboardingSigningAppSuccessPrepareContractToOnboardingSigningAppSuccessContract()
                )
            }
        }
    }
}
