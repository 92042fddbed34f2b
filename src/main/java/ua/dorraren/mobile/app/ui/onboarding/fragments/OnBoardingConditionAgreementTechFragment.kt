/*
 * Configures the onboarding step for the technical conditions agreement. When the fragment starts,
 * it marks the screen state it shares with the host activity as enabled, sets that state's title,
 * and publishes the state again. Once the view exists, it wires the next button to a
 * SwitchClickListener built with this fragment and the value 24. If no binding is available, it
 * only logs an error.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.HiltOnBoardingConditionAgreementTechFragment
import app.ui.binding2.OnbrdConditionAgreementTechBinding
import app.ui.actions.SwitchClickListener
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingConditionAgreementTechFragment :
    HiltOnBoardingConditionAgreementTechFragment(
        ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_condition_agreement_tech
    ) {

    private val binding: OnbrdConditionAgreementTechBinding? by ViewBindingProperty(OnbrdConditionAgreementTechBinding::class.java, this)

    /**
     * activityViewModels returns the instance owned by the host activity, so every fragment in
     * that activity reads and writes the same screenState.
     */
    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    // Updates the shared screen state for this step and republishes it, even when there is none.
    override fun onStart() {
        super.onStart()
        viewModel.screenState.apply {
            val state = value
            state?.enabled = true
            state?.title = getString(ua.dorraren.mobile.app.pbu.R.string.questionary1_terms_step_agreement_tech_step_screen_title)
            // Changing fields on the held object does not notify observers by itself; setting the
            // value again is what lets them see the change.
            setValue(state)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Logger.debug(StringDecoder.decode(36144))
        // The delegated property is read once into a local so that, after the null check, it
        // smart-casts for the rest of the method.
        val binding = binding
        if (binding == null) {
            Logger.error("$this" + StringDecoder.decode(36145))
        } else {
            binding.buttonNext.setOnClickListener(SwitchClickListener(this, 24))
        }
    }
}
