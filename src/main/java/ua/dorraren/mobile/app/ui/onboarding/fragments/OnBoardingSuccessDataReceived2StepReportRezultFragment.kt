/*
 * Shows the result screen of the second onboarding step. On each resume it disables the shared
 * screen state and sets its title, and its next button restarts onboarding through the view
 * model's navigator instead of moving to a following step.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.HiltOnBoardingSuccessDataReceived2StepReportResultFragment
import app.ui.binding2.OnbrdSuccessDataReceived2StepBinding
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSuccessDataReceived2StepReportRezultFragment :
    HiltOnBoardingSuccessDataReceived2StepReportResultFragment
        (R.layout.fragment_onbrd_success_data_received_2_step_report_rezult) {

    private val binding by ViewBindingProperty(OnbrdSuccessDataReceived2StepBinding::class.java, this)

    // get viewModel from parent activity by activityViewModels()
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    override fun onResume() {
        super.onResume()
        // The chain is the same as on the other steps, so a null screen state skips both blocks
        // and is written back as null.
        viewModel.screenState.value?.also {
            it.enabled = false
        }?.also {
            it.title = getString(R.string.questionary2_success_screen_title)
        }.also {
            viewModel.screenState.setValue(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug(strings.StringDecoder.decode(4006))
        // Without a binding the warning is logged and no click listener is attached, so the button
        // does nothing.
        val safeBinding = binding ?: return Logger.warn("$this${strings.StringDecoder.decode(4007)}")

        safeBinding.buttonNext.setOnClickListener {
            viewModel.navigator.restartOnBoarding(
                this@OnBoardingSuccessDataReceived2StepReportRezultFragment
            )
        }
    }
}
