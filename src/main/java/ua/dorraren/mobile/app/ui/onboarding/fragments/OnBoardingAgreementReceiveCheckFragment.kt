/*
 * Runs the agreement-receive check step of onboarding. On resume it sets enabled to true on the
 * toolbar state and gives it this step's title. When the view is created, it wires the next button
 * and the not-received control to click helpers built with this fragment and a numeric code. The
 * toolbar state belongs to the activity-scoped view model, so this step and the other onboarding
 * steps shown edit the same object.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import app.ui.actions.ActionClickListener
import app.ui.actions.SwitchClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.AgreementReceiveCheckBinding
import app.input.DebouncedClickListener
import java.io.File
import logging.Logger
import app.onboarding.base.HiltOnBoardingAgreementReceiveCheckFragment
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingAgreementReceiveCheckFragment :
    HiltOnBoardingAgreementReceiveCheckFragment(R.layout.fragment_onbrd_agreement_receive_check) {

    /**
     * This file is deleted in onDestroyView, so whatever it points to must not outlive this
     * fragment's view.
     */
    var tempFile: File? = null

    private val binding: AgreementReceiveCheckBinding? by ViewBindingProperty(AgreementReceiveCheckBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()
    val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the temporary file once the fragment no longer needs it
        tempFile?.delete()
    }

    override fun onResume() {
        super.onResume()
        // The state object is changed in place and then assigned back so that LiveData observers
        // are notified. If the current value is null, let is skipped and null is written back.
        viewModel.toolbarState.value = viewModel.toolbarState.value?.let { it.enabled = true; it.title = getString(R.string.signin_application_agreement_get_screen_title); it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(StringDecoder.decode(35584))

        // The delegate is read once into a local so the null check covers the whole branch. When
        // it is null, the failure is only reported and neither control gets a listener.
        val binding = this.binding
        if (binding == null) {
            Logger.report(this.toString() + StringDecoder.decode(35585))
        } else {
            binding.buttonNext.setOnClickListener(SwitchClickListener(this, 21))

            // Only this control is wrapped in the debouncer, so quick repeated taps on it are
            // limited while the next button is not.
            binding.agreementNoReceived.setOnClickListener(DebouncedClickListener(
                ActionClickListener(this, 17)
            ))
        }
    }
}
