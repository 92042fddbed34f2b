/*
 * Shows the final decline screen of the onboarding flow. On start, it sets the shared screen state
 * to disabled and unlocked and gives it the decline title. Once the view exists, it replaces the
 * title and message texts with values from the fragment arguments when they are present. It then
 * wires the next button to an ActionClickListener rather than the SwitchClickListener that the
 * other steps use.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.OnBoardingDeclineFragmentBase
import app.ui.binding2.OnboardingDeclineBinding
import app.ui.actions.ActionClickListener
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingDeclineFragment : OnBoardingDeclineFragmentBase(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_decline) {

    companion object

    private val binding: OnboardingDeclineBinding? by ViewBindingProperty(OnboardingDeclineBinding::class.java, this)

    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    // Updates the shared screen state for this step and republishes it, even when there is none.
    override fun onStart() {
        super.onStart()
        viewModel.screenState.apply {
            val state = value
            // Among the steps shown, this is the only one that sets enabled to false.
            state?.enabled = false
            state?.locked = false
            state?.title = getString(ua.dorraren.mobile.app.pbu.R.string.finish_step_decline_final_screen_title)
            setValue(state)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Logger.debug(StringDecoder.decode(19319))
        // The binding is copied into a local so the null check that follows can smart-cast it.
        val binding = binding
        if (binding == null) {
            Logger.error("$this" + StringDecoder.decode(19320))
        } else {
            // Texts passed in the fragment arguments replace the layout defaults.
            arguments?.getString(StringDecoder.decode(19321))?.let {
                binding.titleTextView.text = it
            }
            // The message is checked apart from the title, so either one can be given without the
            // other. A null arguments bundle or a missing key leaves the layout's text as it is.
            arguments?.getString(StringDecoder.decode(19322))?.let {
                binding.messageTextView.text = it
            }
            // The click listener receives this fragment and the value 19; what a click does is
            // decided inside ActionClickListener.
            binding.buttonNext.setOnClickListener(ActionClickListener(this, 19))
        }
    }

}
