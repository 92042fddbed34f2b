/*
 * Runs one identification verification request for the contact number and turns the server's
 * answer into the next screen or dialog. The request goes through safeApiCall on the view model's
 * token source. On success the loader is hidden and the result strategy picks a branch. For
 * CONTINUE, the next flow's stage code chooses between the OTP screen, a chained success screen
 * that leads to password entry, and the decline dialog. Failures hide the loader and pass the
 * response to the api delegate, and navigation uses the fragment's nav controller, so the fragment
 * must still sit in a navigation host when the call returns.
 */
package identification.verify

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.arch.event.Event
import app.password.change.PasswordEntryStep
import app.password.change.PasswordFlow
import flow.FlowType
import strings.StringDecoder
import app.network.api.NetworkCallHelper.safeApiCall
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.FlowStrategy
import ua.dorraren.mobile.app.data.network.model.IdentityInitResponse
import ua.dorraren.mobile.app.data.network.model.StageCode
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.identification.by_contact_center.viewmodel.IdentificationByContactCenterViewModel
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.SuccessScreenArgs
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessExecutorFragmentArg
import ua.dorraren.mobile.app.ui.success.SuccessFragment

/**
 * Carries the view model and fragment that receive the outcome, plus the ids passed on to later
 * screens; a null passFlow is treated as password reset in the identification stage.
 */
class IdentificationProcessVerifyAction(
    val viewModel: IdentificationByContactCenterViewModel,
    val contactNumber: String,
    val customerId: String,
    val fragment: Fragment,
    val passFlow: FlowType?
) {
    /**
     * Suspends for the network call, so it must run in a coroutine; any Resource variant other
     * than Success or Failure reaches the empty else and leaves the loader as it was.
     */
    suspend operator fun invoke() {
        val repository = viewModel.identificationUseCase.holder.tokenSource
        when (val response = safeApiCall { repository.verifyIdentification(contactNumber) }) {
            is Resource.Success<IdentityInitResponse> -> {
                viewModel.apiDelegate.hideLoader()
                // A null data or result matches no listed strategy and falls to the final else,
                // which reports success through identificationResult.
                when (response.data?.result) {
                    FlowStrategy.CONTINUE -> {
                        // Stage codes other than the three handled ones, including null, end the
                        // call with no navigation and no dialog.
                        when (response.data?.nextFlow?.processInfo?.stageCode) {
                            StageCode.OTP_BY_SCREEN_AUTH -> {
                                // Without a process id the method returns quietly; the loader has
                                // already been hidden, so the screen stays as it is.
                                val processId = response.data?.nextFlow?.processInfo?.processId ?: return
                                // The bundle carries the flow type, the OTP from the response
                                // (which may be null), the customer id and the process id.
                                fragment.findNavController().navigate(
                                    R.id.action_CallFragment_to_OTPCheckFragment,
                                    bundleOf(
                                        StringDecoder.decode(4367) to passFlow,
                                        StringDecoder.decode(4368) to response.data?.nextFlow?.otpByScreenAuthData?.otp,
                                        StringDecoder.decode(4369) to customerId,
                                        StringDecoder.decode(4370) to processId,
                                    ),
                                    null,
                                    null
                                )
                            }
                            StageCode.CUSTOMER_IDENTIFICATION -> {
                                val processId = response.data?.nextFlow?.processInfo?.processId ?: return
                                // For example, a null passFlow becomes PASS_RESET, so the password
                                // screen later pops back to loginPassFragment.
                                val flowType = passFlow ?: FlowType.PASS_RESET

                                // This when has no else, so it compiles only while FlowType has
                                // just these two cases; a new case must also be mapped in the two
                                // whens below.
                                val passwordFlow = when (flowType) {
                                    FlowType.PASS_RESET -> PasswordFlow.PASS_RESET
                                    FlowType.REGISTRATION -> PasswordFlow.REGISTRATION
                                }

                                // The arguments nest three screens: this success screen, a back
                                // action to password entry that carries customerId in heading and
                                // processId in footer, and successArgs for the screen shown after
                                // the password is created; each level is flattened with toBundle.
                                fragment.findNavController().navigate(
                                    R.id.action_OTPCheckFragment_to_successFragment,
                                    SuccessFragment.Args(
                                        titleRes = R.string.reset_pass_identification_toolbar_title_success,
                                        subtitleRes = R.string.registry_prev_app_pass_success_title,
                                        buttonRes = R.string.registry_prev_app_pass_success_primary_button,
                                        footerRes = R.string.registry_prev_app_pass_success_secondary_button,
                                        iconRes = R.drawable.ic_toolbar_close,
                                        backAction = NavigationAction.Navigate(
                                            R.id.action_identificationSuccessFragment_to_more_pass_change,
                                            SuccessScreenArgs(
                                                title = fragment.context?.getString(R.string.registry_prev_app_pass_create_pass_toolbar_title),
                                                subtitle = fragment.context?.getString(R.string.registry_prev_app_pass_create_pass_title),
                                                buttonText = fragment.context?.getString(R.string.registry_prev_app_pass_create_pass_reenter_title),
                                                heading = customerId,
                                                footer = processId,
                                                flowType = PasswordEntryStep.PASS_ENTER,
                                                passFlow = passwordFlow,
                                                showCloseButton = true,
                                                navigationAction = when (flowType) {
                                                    // Closing the password screen pops back to the entry
                                                    // point of the flow: the login password screen for
                                                    // reset, the identification type screen for
                                                    // registration.
                                                    FlowType.PASS_RESET -> NavigationAction.PopBackStack(R.id.loginPassFragment)
                                                    FlowType.REGISTRATION -> NavigationAction.PopBackStack(R.id.registryIdentificationTypeFragment)
                                                },
                                                successArgs = SuccessFragment.Args(
                                                    titleRes = R.string.registry_prev_app_pass_create_pass_toolbar_title,
                                                    subtitleRes = when (flowType) {
                                                        // Only the subtitle depends on the flow; the title,
                                                        // message and button are the same for both.
                                                        FlowType.PASS_RESET -> R.string.reset_pass_create_pass_success_title
                                                        FlowType.REGISTRATION -> R.string.registry_prev_app_pass_create_pass_success_title
                                                    },
                                                    messageRes = R.string.reset_pass_create_pass_success_message,
                                                    buttonRes = R.string.text_more_option_account_settings_pass_change_success_button,
                                                    navigationAction = NavigationAction.Navigate(),
                                                    executorArg = SuccessExecutorFragmentArg(
                                                        destination = SuccessExecutorFragmentArg.Destination.TO_STARTUP_QUESTIONARY
                                                    )
                                                )
                                            ).toBundle()
                                        ),
                                        fallbackAction = NavigationAction.PopBackStack(R.id.loginPassFragment)
                                    ).toBundle(),
                                    null,
                                    null
                                )
                            }
                            // The contact center stage always shows the decline dialog with
                            // FAILED_CUSTOMER_IDENTIFICATION, whatever the response carried.
                            StageCode.CONTACT_CENTER -> {
                                viewModel.showDeclineDialog(fragment, FlowStrategy.FAILED_CUSTOMER_IDENTIFICATION)
                            }
                            else -> {}
                        }
                    }

                    FlowStrategy.DECLINED, FlowStrategy.FAILED_CUSTOMER_IDENTIFICATION, FlowStrategy.DECLINED_BY_BANK -> {
                        // Reaching this branch means result matched one of the three listed
                        // strategies, so the dialog gets that exact value.
                        val result = (response.data as IdentityInitResponse).result
                        viewModel.showDeclineDialog(fragment, result!!)
                    }

                    else -> {
                        // Any other strategy, including a missing result, posts a one-shot
                        // Event(true) that observers consume once.
                        viewModel.identificationResult.setValue(Event(true))
                    }
                }
            }

            is Resource.Failure -> {
                // The loader is hidden first, then the failure response is forwarded unchanged for
                // error handling.
                viewModel.apiDelegate.hideLoader()
                viewModel.apiDelegate.postFailure(response)
            }

            else -> {}
        }
    }
}
