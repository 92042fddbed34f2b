/*
 * Submits the view model's OTP code through callNetwork and turns the OTPChallengeResponse into
 * one outcome: a screen change, a message dialog posted to stateEvent, or a failure display. On
 * SUCCESS it saves the public key to preferences and hands the tokens to settings, then branches
 * on nextFlow's flow type to reach login, onboarding, identification or the branch screen. Other
 * results hide loading and post an error dialog whose nested ConfirmListener dismisses it, clears
 * stateEvent and, except LastAttemptCallback, pops the back stack. A first-pass unauthorized
 * failure starts InitTokenCoroutine with RetryProcessingAction, whose rerun uses allowRetry true
 * and so never starts token initialization again.
 */
package registry

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.dialog.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.api.NetworkCallHelper.callNetwork
import app.auth.repository.ProcessOtpChallengeCoroutine
import app.model.card_fields.FieldValue
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.FeatureName
import ua.dorraren.mobile.app.data.network.model.FeatureStatus
import ua.dorraren.mobile.app.data.network.model.OTPChallengeFlowType
import ua.dorraren.mobile.app.data.network.model.OTPChallengeResponse
import ua.dorraren.mobile.app.data.network.model.OTPResult
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel

/**
 * allowRetry false marks the first pass, where an unauthorized failure starts token initialization
 * instead of being shown; RetryProcessingAction builds the second pass with true.
 */
class OtpChallengeCoroutine(
    private val viewModel: RegistryActivityViewModel,
    private val context: Context,
    private val allowRetry: Boolean
) {

    /**
     * Suspends until the network call returns and must run in a coroutine; any token-init rerun it
     * starts is launched in viewModelScope and not awaited, so invoke can return before that rerun
     * finishes.
     */
    suspend operator fun invoke() {
        // ProcessOtpChallengeCoroutine is built from the view model's repository and current
        // otpCode, cast to a suspend lambda and run by callNetwork, which yields a Resource
        // wrapper.
        val resource = callNetwork(
            ProcessOtpChallengeCoroutine(
                viewModel.repository,
                viewModel.otpCode, null
            ) as suspend () -> OTPChallengeResponse
        )
        // Resources that are neither Success nor Failure fall through both branches with no
        // effect.
        if (resource is Resource.Success<*>) {
            val response = resource.data as OTPChallengeResponse?
            val result = response?.result
            
            // A null response gives a null result, which lands in the non-success branch and ends
            // at its last else, showing the not-found message.
            when (result) {
                OTPResult.SUCCESS -> {
                    viewModel.analytics.logEvent(strings.StringDecoder.decode(10815))
                    
                    // Reaching SUCCESS means result was read from a non-null response, so this
                    // assertion cannot fail.
                    val response = response!!
                    // Store public key
                    val publicKey = response.publicKey.toString()
                    // The key string is written under a key from StringDecoder; apply() commits to
                    // memory at once and writes to disk asynchronously.
                    viewModel.preferences.preferences
                        .edit()
                        .putString(strings.StringDecoder.decode(10817), publicKey)
                        .apply()
                    
                    // Save tokens
                    val accessToken = response.accessToken
                    val refreshToken = response.refreshToken
                    viewModel.settings.setValues(accessToken, refreshToken)
                    
                    // hideLoading runs before branching, so every success route, including the
                    // error dialog for an unknown flow, follows it.
                    viewModel.hideLoading()
                    
                    // Navigate based on next flow
                    val flowType = response.nextFlow?.flowType
                    val nextFlow = response.nextFlow
                    val navigationEvent = viewModel.navigationEvent
                    val stateEvent = viewModel.stateEvent
                    
                    // A missing nextFlow or an unlisted flow type goes to the else branch and
                    // shows a generic error dialog with DefaultErrorCallback.
                    when (flowType) {
                        OTPChallengeFlowType.LOGIN -> {
                            val loginInfo = nextFlow?.loginInfo
                            // The bundle always carries one fixed string entry; loginInfo is added
                            // as a Parcelable only when present, so it may be absent on
                            // LoginActivity's side.
                            val bundle = Bundle().apply {
                                putString(strings.StringDecoder.decode(28774), strings.StringDecoder.decode(11055))
                                if (loginInfo != null) {
                                    putParcelable(strings.StringDecoder.decode(10823), loginInfo)
                                }
                            }
                            // Unlike the dialog cases, this route goes out as a pair of target
                            // activity class and extras set on navigationEvent.
                            navigationEvent.setValue(LoginActivity::class to bundle)
                        }
                        
                        OTPChallengeFlowType.ONBOARDING -> {
                            val featureFlags = response.featureFlags
                            // Both a null featureFlags map and a missing ONBOARDING key compare
                            // unequal to ENABLED, so either shows the switched-off dialog.
                            if (featureFlags?.get(FeatureName.ONBOARDING.key) == FeatureStatus.ENABLED) {
                                val bundle = Bundle().apply {
                                    putString(strings.StringDecoder.decode(35033), viewModel.getEncryptionKey())
                                }
                                navigationEvent.setValue(OnboardingNGActivity::class to bundle)
                            } else {
                                val onboardingSwitchedOffTitle = context.getString(R.string.text_onboarding_ng_dialog_onboarding_switched_off_title)
                                val onboardingSwitchedOffMessage = context.getString(R.string.text_onboarding_ng_dialog_onboarding_switched_off_message)
                                stateEvent.postValue(
                                    FieldValue.CvvField(
                                        onboardingSwitchedOffTitle,
                                        onboardingSwitchedOffMessage,
                                        OnboardingSwitchedOffCallback(viewModel)
                                    )
                                )
                            }
                        }
                        
                        OTPChallengeFlowType.REGISTRATION -> {
                            val navController = viewModel.navController
                            // With no navController the registration and branch routes do nothing,
                            // leaving the user on the current screen with loading already hidden.
                            if (navController != null) {
                                // flowType matched REGISTRATION, so nextFlow was non-null and this
                                // assertion holds.
                                val registrationInfo = nextFlow!!.registrationInfo
                                val bundle = bundleOf(
                                    strings.StringDecoder.decode(10819) to registrationInfo
                                )
                                // Moves from the OTP fragment to identification type, handing
                                // registrationInfo in the bundle; no NavOptions or navigator
                                // extras are set.
                                navController.navigate(
                                    R.id.action_registryOTPFragment_to_registryIdentificationTypeFragment,
                                    bundle,
                                    null,
                                    null
                                )
                            }
                        }
                        
                        OTPChallengeFlowType.GOTO_BRANCH -> {
                            val navController = viewModel.navController
                            if (navController != null) {
                                navController.navigate(
                                    R.id.action_registryOTPFragment_to_onboardingNGConnectToBranchFragment,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                        
                        else -> {
                            val defaultErrorTitle = context.getString(R.string.global_text_error)
                            stateEvent.postValue(
                                FieldValue.CvvField(
                                    defaultErrorTitle,
                                    strings.StringDecoder.decode(10818),
                                    DefaultErrorCallback(viewModel)
                                )
                            )
                        }
                    }
                }
                
                else -> {
                    // Every non-success result, including null, hides loading first and then shows
                    // exactly one dialog.
                    viewModel.hideLoading()
                    
                    when (result) {
                        OTPResult.FAILED -> {
                            val errorTitle = context.getString(R.string.global_text_error)
                            // A null attempts count is treated as zero. Example: attempts = null
                            // gives 0 and the exhausted dialog; attempts = 2 gives the retry
                            // dialog with 2 formatted into the message.
                            val attemptsNumber = response!!.attempts ?: 0
                            
                            if (attemptsNumber == 0) {
                                // Zero attempts left shows the exhausted message with
                                // AttemptsExhaustedCallback, which leaves the OTP screen on
                                // confirm.
                                val attemptsExhaustedMessage = context.getString(R.string.input_otp_step_otp_error_attempts_exhausted)
                                viewModel.stateEvent.postValue(
                                    FieldValue.PanField(
                                        errorTitle,
                                        attemptsExhaustedMessage,
                                        AttemptsExhaustedCallback(viewModel)
                                    )
                                )
                            } else {
                                // Only a non-zero, non-null count reaches here, so the message is
                                // the generic OTP error text followed by the count formatted into
                                // the number-of-attempts string.
                                val attemptsText = when (response.attempts) {
                                    null -> strings.StringDecoder.decode(10814)
                                    0 -> context.getString(R.string.input_otp_step_otp_error_last_attempt_remained)
                                    else -> context.getString(
                                        R.string.input_otp_step_otp_error_number_attempts,
                                        response.attempts.toString()
                                    )
                                }
                                val errorMessage = "${context.getString(R.string.input_otp_step_otp_error)} $attemptsText"
                                // LastAttemptCallback is the only confirm handler here that does
                                // not pop the back stack, so the user stays on the OTP screen to
                                // enter the code again.
                                viewModel.stateEvent.postValue(
                                    FieldValue.CardField(
                                        errorTitle,
                                        errorMessage,
                                        LastAttemptCallback(viewModel)
                                    )
                                )
                            }
                        }
                        
                        // Shares the exhausted message with the zero-attempts FAILED case but uses
                        // NoAttemptsCallback.
                        OTPResult.NO_ATTEMPTS -> {
                            val errorTitle = context.getString(R.string.global_text_error)
                            val attemptsExhaustedMessage = context.getString(R.string.input_otp_step_otp_error_attempts_exhausted)
                            viewModel.stateEvent.postValue(
                                FieldValue.PanField(
                                    errorTitle,
                                    attemptsExhaustedMessage,
                                    NoAttemptsCallback(viewModel)
                                )
                            )
                        }
                        
                        OTPResult.NOT_FOUND -> {
                            val errorTitle = context.getString(R.string.global_text_error)
                            val notFoundMessage = context.getString(R.string.input_otp_step_otp_error_not_found)
                            viewModel.stateEvent.postValue(
                                FieldValue.CvvField(
                                    errorTitle,
                                    notFoundMessage,
                                    NotFoundRetryCallback(viewModel)
                                )
                            )
                        }
                        
                        else -> {
                            // Covers a null result, from a missing response or field, and any
                            // other enum value, showing the not-found text with
                            // NotFoundDismissCallback.
                            val errorTitle = context.getString(R.string.global_text_error)
                            val notFoundMessage = context.getString(R.string.input_otp_step_otp_error_not_found)
                            viewModel.stateEvent.postValue(
                                FieldValue.CvvField(
                                    errorTitle,
                                    notFoundMessage,
                                    NotFoundDismissCallback(viewModel)
                                )
                            )
                        }
                    }
                }
            }
        } else if (resource is Resource.Failure) {
            // Unauthorized on the first attempt: run InitTokenCoroutine, which then retries once
            if (resource.isUnauthorized() && !allowRetry) {
                // Launched in viewModelScope without awaiting; InitTokenCoroutine is cast to a
                // lambda with a CoroutineScope receiver and called with the launch scope as that
                // receiver.
                viewModel.viewModelScope.launch {
                    (InitTokenCoroutine(
                        viewModel,
                        RetryProcessingAction(viewModel, context),
                        null, null
                    ) as suspend CoroutineScope.() -> Unit)(this)
                }
            } else {
                // Reached by any failure other than a first-pass unauthorized one, including an
                // unauthorized response on the rerun, so the rerun cannot loop back into token
                // initialization.
                viewModel.hideLoading()
                viewModel.showFailure(resource)
            }
        }
    }

    /**
     * Each confirm callback below dismisses its dialog and resets stateEvent to null before any
     * navigation; all but LastAttemptCallback then pop one destination when a navController
     * exists.
     */
    class OnboardingSwitchedOffCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            viewModel.stateEvent.setValue(null)
            // With a null navController the ?. skips the pop, so only the dialog and state are
            // cleared.
            viewModel.navController?.popBackStack()
        }
    }

    class DefaultErrorCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            viewModel.stateEvent.setValue(null)
            viewModel.navController?.popBackStack()
        }
    }

    class AttemptsExhaustedCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            viewModel.stateEvent.setValue(null)
            // After attempts run out, confirming pops one destination instead of offering another
            // code entry.
            viewModel.navController?.popBackStack()
        }
    }

    class LastAttemptCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            // Only the dialog and state are cleared; the OTP screen stays for another attempt.
            viewModel.stateEvent.setValue(null)
        }
    }

    class NoAttemptsCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            viewModel.stateEvent.setValue(null)
            viewModel.navController?.popBackStack()
        }
    }

    class NotFoundRetryCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            viewModel.stateEvent.setValue(null)
            viewModel.navController?.popBackStack()
        }
    }

    class NotFoundDismissCallback(private val viewModel: RegistryActivityViewModel): MessageDialog.ConfirmListener {
        override fun onConfirm(dialog: MessageDialog) {
            dialog.dismiss()
            viewModel.stateEvent.setValue(null)
            // Used for null or unlisted results; behaves the same as NotFoundRetryCallback.
            viewModel.navController?.popBackStack()
        }
    }

    /**
     * Acts as the plain function handed to InitTokenCoroutine; calling it starts the second pass.
     */
    class RetryProcessingAction(
        private val viewModel: RegistryActivityViewModel,
        private val context: Context,
    ) : () -> Unit {

        override fun invoke() {
            viewModel.viewModelScope.launch {
                // allowRetry = true makes an unauthorized result on this pass show a failure
                // instead of starting token initialization again.
                OtpChallengeCoroutine(
                    viewModel,
                    context,
                    allowRetry = true
                ).invoke()
            }
        }
    }
}
