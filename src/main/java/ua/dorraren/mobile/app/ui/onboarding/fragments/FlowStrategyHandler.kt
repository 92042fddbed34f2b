/*
 * Chooses the next on-boarding step from the flow strategy in the view model's stored response.
 * The step is either passing signing data on and signalling a stage change, opening a decline
 * screen, or starting the fragment's countdown.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import strings.StringDecoder
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse

class FlowStrategyHandler(private val fragment: OnBoardingSuccessDataReceived2StepDataInProgressFragment) :
    Lambda<Unit>(1), (OnBoardingResponse?) -> Unit {

    override fun invoke(resp: OnBoardingResponse?) {
        // The branch comes from this stored response, not from resp; a null response, meta or
        // strategy falls to else and starts the countdown.
        val response = fragment.viewModel.onBoardingResponse

        when (response?.meta?.flowStrategy) {
            OnBoardingFlowStrategy.GO_TO_STAGE -> {

                // setValue stores the data at once while postValue delivers goToStage later, so
                // the data is already in place when the stage signal arrives.
                resp?.data?.signingApplication?.let {
                    fragment.viewModel.signingApplicationData.setValue(it)
                }

                // Posted even when resp carries no signing data.
                fragment.viewModel.goToStage.postValue(true)
            }
            OnBoardingFlowStrategy.DECLINED -> {
                // Decline screen arguments with both values left empty
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(19321), null)
                bundle.putString(StringDecoder.decode(19322), null)
                fragment.viewModel.openDeclineScreen(bundle)
            }
            else -> fragment.startCountdown()
        }
    }
}
