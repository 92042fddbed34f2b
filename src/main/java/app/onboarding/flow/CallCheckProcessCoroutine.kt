package app.onboarding.flow

import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.ProcessInfoSuspend
import kotlin.text.StringsKt___StringsKt
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponseResultCode
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel

suspend fun OnboardingNGActivityViewModel.callCheckProcessCoroutine(
    success: (() -> Unit)?,
    failure: (() -> Unit)?,
    existingClient: ((String?) -> Unit)?
) {
    // phone must be set before calling. A null phone throws before any network call is made.
    when (val result = NetworkCallHelper.callNetwork(ProcessInfoSuspend(repository, phone!!))) {
        is Resource.Success -> when (result.data?.meta?.flowStrategy) {
            // Result codes not listed here invoke no callback and do not navigate.
            OnBoardingFlowStrategy.CONTINUE -> when (result.data.meta.resultCode) {
                // An expired link counts as success, then navigates to pendingDestination.
                OnBoardingResponseResultCode.DIIA_LINK_EXPIRED -> {
                    success?.invoke()
                    navigateTo(pendingDestination)
                }

                OnBoardingResponseResultCode.DIIA_LINK_INITIALIZED -> failure?.invoke()
                OnBoardingResponseResultCode.FAILED_RECEIVE_DIIA_DATA -> success?.invoke()
                else -> {}
            }

            // A null phone in meta is passed to existingClient as null.
            OnBoardingFlowStrategy.EXISTING_CLIENT -> existingClient?.invoke(result.data.meta.phone?.let { StringsKt___StringsKt.Y(2, it) })
            OnBoardingFlowStrategy.DECLINED,
            OnBoardingFlowStrategy.GO_TO_BRANCH -> {
                analytics.logEventAsync(StringDecoder.decode(35861))
                messageEvents()
            }

            OnBoardingFlowStrategy.GO_TO_STAGE -> handleStage(result.data, false)
            OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_TECHNICAL_PROCESS -> failure?.invoke()
            OnBoardingFlowStrategy.NEED_RESTART -> loadingEvents()
            // A null challenge list, or one without FACE_VERIFICATION, emits nothing and invokes
            // no callback.
            OnBoardingFlowStrategy.CHALLENGE -> result.data.meta.challenges?.let { challenges ->
                if (challenges.contains(OnboardingChallengesResponse.FACE_VERIFICATION)) {
                    challengeEvents.emit(Event(result.data))
                }
            }

            else -> failure?.invoke()
        }

        is Resource.Failure -> {
            // On failure none of the callbacks run. Loading is hidden and the error is shown.
            hideLoadingEvents.emit(Event(true))
            showError(result)
        }
    }
}
