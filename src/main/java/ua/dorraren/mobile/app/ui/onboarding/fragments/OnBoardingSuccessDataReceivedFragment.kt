/*
 * Shows the data received screen. On each resume it disables the shared screen state and sets its
 * title, and its next button asks the shared navigator to move onboarding to the following step.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.HiltOnBoardingSuccessDataReceivedFragment
import app.ui.binding2.OnbrdSuccessDataReceivedBinding
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSuccessDataReceivedFragment :
    HiltOnBoardingSuccessDataReceivedFragment
        (R.layout.fragment_onbrd_success_data_received) {

    private val binding by ViewBindingProperty(OnbrdSuccessDataReceivedBinding::class.java, this)

    private val viewModel by activityViewModels<OnBoardingActivityViewModel>()
    // Holds the Lazy delegate itself rather than the view model; reading its value gives the same
    // activity-scoped instance as viewModel.
    val viewModelDelegate = activityViewModels<OnBoardingActivityViewModel>()

    override fun onResume() {
        super.onResume()
        // A null screen state skips both blocks, and null is set back.
        viewModel.screenState.value?.also {
            it.enabled = false
        }?.also {
            it.title = getString(R.string.lkyc_data_received_screen_title)
        }.also {
            viewModel.screenState.setValue(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug(strings.StringDecoder.decode(33234))
        // If the binding is missing, the next button gets no listener.
        val safeBinding = binding ?: return Logger.warn("$this${strings.StringDecoder.decode(33235)}")

        safeBinding.buttonNext.setOnClickListener {
            viewModel.navigator.doOnBoardingNextStep(this@OnBoardingSuccessDataReceivedFragment)
        }
    }
}
