/*
 * Sends the completion of one onboarding stage through the view model's repository. The result
 * goes to the model's response or failure handler, and the loading indicator is managed around the
 * call. When a signing stage succeeds with the wait code WAIT_CARD_TOMORROW and a fragment is
 * given, an info bottom sheet appears first. The response is then handled only after the user
 * confirms or dismisses that sheet. OnboardingCompleteCoroutine wraps the function so it can be
 * passed wherever a suspend CoroutineScope lambda is expected.
 */
package app.onboarding.flow

import androidx.fragment.app.Fragment
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponseWaitCode
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import app.repository.completeOnboardingStage

/**
 * Internal: completes onboarding call (including Diia deep-link handling).
 */
internal suspend fun onboardingComplete(
    model: OnboardingNGActivityViewModel,
    applicationId: String,
    stageCode: OnBoardingStageCode,
    request: OnBoardingNGCompleteRequest,
    fragmentForDialog: Fragment?
) {
    // Loading is turned on before the network call, and the Success and Failure branches below
    // both end by hiding it.
    model.setLoading(true)
    val resource = model.repository.completeOnboardingStage(applicationId, stageCode, request)
    if (resource is Resource.Success) {
        if (stageCode == OnBoardingStageCode.QUESTIONARY1) {
            // Only a successful QUESTIONARY1 stage logs this analytics event.
            model.analyticsTracker.logEvent(strings.StringDecoder.decode(35943))
        }
        // This is stored before any handleResponse call, and it becomes null when the response has
        // no data or meta.
        model.diiaDeepLink = resource.data?.meta?.diiaDeepLink
        if (stageCode == OnBoardingStageCode.SIGNING_APPLICATION) {
            val waitCode = resource.data?.meta?.waitCode
            // Other wait codes, or a missing one, skip the dialog and handle the response
            // directly.
            if (waitCode == OnBoardingResponseWaitCode.WAIT_CARD_TOMORROW) {
                // Show OK dialog, then proceed to handle response
                fragmentForDialog?.let {
                    // Loading is hidden before the sheet opens, and handling the response waits
                    // for the user to confirm or dismiss it.
                    model.hideLoading()
                    val msg = MessageDialog().apply {
                        setType(DialogType.INFO)
                        title = it.getString(R.string.text_no_work_period_dialog_title)
                        setButtons(DialogButtons.OK)
                        confirmListener = object : MessageDialog.ConfirmListener { override fun onConfirm(dialog: MessageDialog) {
                            model.handleResponse(resource.data, false)
                            model.hideLoading()
                        } }
                        onDismissCallback = {
                            model.handleResponse(resource.data, false)
                            model.hideLoading()
                        }
                    }
                    UiUtils.showBottomSheet(msg, it.parentFragmentManager, strings.StringDecoder.decode(35946))
                } ?: run {
                    model.handleResponse(resource.data, false)
                    model.hideLoading()
                }
            } else {
                model.handleResponse(resource.data, false)
                model.hideLoading()
            }
        } else {
            model.handleResponse(resource.data, false)
            model.hideLoading()
        }
    } else if (resource is Resource.Failure) {
        // Loading is hidden before the failure is passed on to the model.
        model.hideLoading()
        model.handleFailure(resource)
    }
}

/** The coroutine that completes one stage of the process: [onboardingComplete]. */
class OnboardingCompleteCoroutine(
    private val viewModel: OnboardingNGActivityViewModel,
    private val processId: String,
    private val stageCode: OnBoardingStageCode,
    private val body: OnBoardingNGCompleteRequest,
    private val signingFragment: Fragment?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Passes the constructor values through unchanged, so each launch completes the same stage
     * with the same request; the scope argument is not forwarded.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        onboardingComplete(viewModel, processId, stageCode, body, signingFragment)
}
