/*
 * Asks the repository for the state of the onboarding process named by processId, then routes the
 * screen by the returned flow strategy and, for CONTINUE, by the result code. Callers pass three
 * optional callbacks, and each call invokes at most one of them. Some strategies instead navigate,
 * log an analytics event and post events, or do nothing. A network failure hides the loader and
 * shows the error. CallCheckProcessCoroutine wraps the call so it can be launched as a coroutine
 * block with non-null callbacks.
 */
package app.onboarding.flow

import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.repository.ProcessInfoSuspend
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponseResultCode
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import app.repository.processInfoSuspend

suspend fun OnboardingNGActivityViewModel.callCheckProcessCoroutine(
    success: (() -> Unit)?,
    failure: (() -> Unit)?,
    existingClient: ((String?) -> Unit)?
) {
    // processId must be set before calling. A null processId throws before any network call is made.
    when (val result = NetworkCallHelper.callNetwork { repository.processInfoSuspend(processId!!) }) {
        is Resource.Success -> when (result.data?.meta?.flowStrategy) {
            // This branch is reached only when data and meta were non-null, because the subject
            // matched a non-null strategy.
            OnBoardingFlowStrategy.CONTINUE -> when (result.data.meta.resultCode) {
                // An expired link counts as success: the callback runs first, then the view model
                // goes to pendingDestination.
                OnBoardingResponseResultCode.DIIA_LINK_EXPIRED -> {
                    success?.invoke()
                    navigateTo(pendingDestination)
                }

                // A link that is only initialized is still pending, so the caller's failure
                // callback runs.
                OnBoardingResponseResultCode.DIIA_LINK_INITIALIZED -> failure?.invoke()
                // Failing to receive the data also reports success, but without navigating; any
                // other CONTINUE result code does nothing.
                OnBoardingResponseResultCode.FAILED_RECEIVE_DIIA_DATA -> success?.invoke()
                else -> {}
            }

            // Only the last two characters of the phone are passed, so a phone ending in 4567
            // gives "67". A null phone passes null.
            OnBoardingFlowStrategy.EXISTING_CLIENT -> existingClient?.invoke(result.data.meta.phone?.let { it.takeLast(2) })
            OnBoardingFlowStrategy.DECLINED,
            OnBoardingFlowStrategy.GO_TO_BRANCH -> {
                // The DECLINED and GO_TO_BRANCH strategies both log the same decoded analytics
                // event before posting message events.
                analyticsTracker.logEventAsync(StringDecoder.decode(35861))
                messageEvents()
            }

            OnBoardingFlowStrategy.GO_TO_STAGE -> handleStage(result.data, false)
            OnBoardingFlowStrategy.WAIT_FOR_COMPLETE_TECHNICAL_PROCESS -> failure?.invoke()
            OnBoardingFlowStrategy.NEED_RESTART -> loadingEvents()
            // A null challenge list, or one without face verification, leaves the screen
            // unchanged.
            OnBoardingFlowStrategy.CHALLENGE -> result.data.meta.challenges?.let { challenges ->
                if (challenges.contains(OnboardingChallengesResponse.FACE_VERIFICATION)) {
                    navigateToNextStage(result.data, false)
                }
            }

            else -> failure?.invoke()
        }

        is Resource.Failure -> {
            // The loader is hidden before the error is shown, so it does not stay over the error.
            hideLoader()
            showError(result)
        }
    }
}

/**
 * The coroutine the Diia waiting countdown launches: one [callCheckProcessCoroutine] with the
 * screen's callbacks (Diia data failed, still waiting, existing client with the phone).
 * ([completion] is the continuation slot of the compiled form; a fresh launch passes null.)
 */
class CallCheckProcessCoroutine(
    private val viewModel: OnboardingNGActivityViewModel,
    private val success: Function0<*>,
    private val failure: Function0<*>,
    private val existingClient: Function1<String, *>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * A null phone from the check never reaches existingClient, because the wrapper drops it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.callCheckProcessCoroutine({ success() }, { failure() }, { phone -> phone?.let { existingClient(it) } })
}
