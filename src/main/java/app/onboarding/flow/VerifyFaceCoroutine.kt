/*
 * Sends a face-verification request for one onboarding process and drives the screen through
 * callbacks. verifyFace turns loading on first. On a face match it hands a rebuilt
 * OnBoardingResponse to the view model. Otherwise it shows either the error dialog or the tries
 * counter, and on a network failure the view model handles it. VerifyFaceCoroutine binds all the
 * arguments so the call runs as one suspend lambda.
 */
package app.onboarding.flow

import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationRequest
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import app.repository.verifySuspend

internal suspend fun verifyFace(
    showLoading: ((Boolean, Boolean) -> Unit)?,
    viewModel: OnboardingNGActivityViewModel,
    processId: String,
    request: OnboardingNGFaceVerificationRequest,
    showErrorDialog: (() -> Unit)?,
    showCounter: ((Int?) -> Unit)?
) {
    showLoading?.invoke(true, true)

    when (val apiResponse = NetworkCallHelper.callNetwork {
        viewModel.repository.verifySuspend(processId, request)
    }) {
        is Resource.Success -> {
            val verifyRes = apiResponse.data

            // Only an explicit true counts as a match. A null body or null data falls through.
            if (verifyRes?.data?.faceComparisonResult == true) {
                showLoading?.invoke(true, false)

                // Only questionary2 and three meta fields are carried into the new response.
                // Loading is left at (true, false) rather than cleared.
                viewModel.proceedWithResponse(
                    OnBoardingResponse(
                        data = OnBoardingResponse.Data(questionary2 = verifyRes.data!!.questionary2),
                        meta = OnBoardingResponse.Meta(
                            processId = verifyRes.meta?.processId,
                            flowStrategy = verifyRes.meta?.flowStrategy,
                            stageCode = verifyRes.meta?.stageCode
                        )
                    ), activityNavigate = false
                )

                return
            }

            // A null count is not 0, so it reaches showCounter as null. For example, 2 tries left
            // shows the counter with 2, while 0 shows the error dialog instead.
            if (verifyRes?.data?.triesRemained == 0) {
                showErrorDialog?.invoke()
                showLoading?.invoke(false, false)
            } else {
                showLoading?.invoke(false, false)
                showCounter?.invoke(verifyRes?.data?.triesRemained)
            }
        }

        is Resource.Failure -> {
            showLoading?.invoke(false, false)
            viewModel.handleFailure(apiResponse)
        }
    }
}

/**
 * The coroutine that sends the selfie for face verification: [verifyFace] for the process
 * [frEnroll]. ([completion] is the continuation slot of the compiled form; a fresh launch passes null.)
 */
class VerifyFaceCoroutine(
    private val onProgressUpdate: (Boolean, Boolean) -> Unit,
    private val viewModel: OnboardingNGActivityViewModel,
    private val frEnroll: String,
    private val verificationRequest: OnboardingNGFaceVerificationRequest,
    private val onFaceCheckError: () -> Unit,
    private val onCheckError: (Int?) -> Unit,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * onFaceCheckError fills the error-dialog slot, and onCheckError receives the tries-remaining
     * count.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        verifyFace(onProgressUpdate, viewModel, frEnroll, verificationRequest, onFaceCheckError, onCheckError)
}
