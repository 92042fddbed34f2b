/*
 * Checks one onboarding process once and routes on its flow strategy. checkBankProgress fetches
 * the process info through NetworkCallHelper, then calls startCountdown, posts the response to
 * result, or passes a failure to apiDelegate. CheckBankProgressCoroutine binds the view model,
 * process id and fragment so that check runs as one suspend lambda.
 */
package app.onboarding.flow

import androidx.fragment.app.Fragment
import app.arch.event.Event
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBankProgressViewModel
import app.repository.processInfoSuspend

internal suspend fun OnboardingNGBankProgressViewModel.checkBankProgress(
    processId: String,
    fragment: Fragment
) {
    when(val apiResponse = NetworkCallHelper.callNetwork {
        this.repository.processInfoSuspend(processId)
    }) {
        is Resource.Success -> {
            val response = apiResponse.data

            // Either waiting strategy keeps the screen waiting. startCountdown runs only when meta
            // also carries a process id, and a missing id leaves nothing posted.
            if (response?.meta?.flowStrategy == OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_BANK_PROCESS ||
                response?.meta?.flowStrategy == OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_TECHNICAL_PROCESS) {
                response.meta!!.processId?.let { startCountdown(fragment, it) }
            } else {
                // A null body posts nothing, so observers of result get no event.
                response?.let { result.postValue(Event(it)) }
            }
        }
        is Resource.Failure -> {
            apiDelegate.postFailure(apiResponse)
        }
    }
}

/**
 * The coroutine the bank-progress countdown launches: one [checkBankProgress] for [processId].
 * ([completion] is the continuation slot of the compiled form; a fresh launch passes null.)
 */
class CheckBankProgressCoroutine(
    private val viewModel: OnboardingNGBankProgressViewModel,
    private val processId: String,
    private val fragment: Fragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.checkBankProgress(processId, fragment)
}
