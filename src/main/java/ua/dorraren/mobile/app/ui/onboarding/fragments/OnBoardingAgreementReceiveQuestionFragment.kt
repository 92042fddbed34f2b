/*
 * Runs the question step that asks whether the agreement was received. On resume it sets enabled
 * to false on the shared toolbar state and gives it this step's title. When the view is created,
 * it attaches an action listener with code 18 to the next button and a debounced switch listener
 * with code 22 to the not-received control. If the binding is null, the failure is logged and no
 * listener is attached.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import app.ui.actions.ActionClickListener
import app.ui.actions.SwitchClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnbrdAgreementReceiveQuestionBinding
import app.input.DebouncedClickListener
import logging.Logger
import app.onboarding.base.HiltOnBoardingAgreementReceiveQuestionFragment
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingAgreementReceiveQuestionFragment :
    HiltOnBoardingAgreementReceiveQuestionFragment(R.layout.fragment_onbrd_agreement_receive_question) {

    private val binding: OnbrdAgreementReceiveQuestionBinding? by ViewBindingProperty(OnbrdAgreementReceiveQuestionBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    override fun onResume() {
        super.onResume()
        // Sets enabled to false, whereas the receive-check step sets it to true. The object is
        // edited in place and reassigned so observers see the change, and a null state stays null.
        viewModel.toolbarState.value = viewModel.toolbarState.value?.let { it.enabled = false; it.title = getString(R.string.signin_application_agreement_received_question_screen_title); it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Logger.debug(StringDecoder.decode(3678))

        val binding = this.binding
        if (binding == null) {
            Logger.report(this.toString() + StringDecoder.decode(3679))
        } else {
            // The listener types are the reverse of the receive-check step: here the next button
            // gets the action listener and the not-received control gets the switch listener.
            binding.buttonNext.setOnClickListener(ActionClickListener(this, 18))

            binding.agreementNoReceived.setOnClickListener(DebouncedClickListener(
                SwitchClickListener(this, 22)
            ))
        }
    }
}
