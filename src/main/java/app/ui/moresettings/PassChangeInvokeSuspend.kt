/*
 * Starts the password change from the account settings screen. It sends a change-password init
 * request through callNetwork. When the server answers with an AUTHENTICATION challenge, it opens
 * the confirmation dialog and passes it nested arguments for the password entry screen and the
 * success screen that come after it. Failures go to the view model's API delegate, and any other
 * result is ignored. The challenge id from the response serves as the dialog's request key and as
 * the footer of the password entry arguments.
 */
package app.ui.moresettings

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.network.api.NetworkCallHelper.callNetwork
import app.products.ChangePasswordInitContinuation
import ua.dorraren.mobile.app.data.network.model.PassCreateOrChangeInitResponse
import app.password.change.PasswordEntryStep
import app.password.change.PasswordFlow
import pritero.PriteRoMode
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.SuccessScreenArgs
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

/**
 * Must run in a coroutine while the fragment is attached, because findNavController and getString
 * both depend on the fragment's host.
 */
internal suspend fun passChangeInvokeSuspend(viewModel: MoreAccountSettingsFragmentViewModel, fragment: Fragment) {
    val dataSource = viewModel.authStore.holder
    // The continuation built from the auth store's holder is handed to callNetwork as the suspend
    // request, and its Resource result picks the branch.
    when (val response = callNetwork(ChangePasswordInitContinuation(dataSource, null) as suspend () -> PassCreateOrChangeInitResponse)) {
        is Resource.Success -> {
            // A successful response with null data or another challenge type does nothing.
            if (response.data?.challengeType == ChallengeType.AUTHENTICATION) {
                // With no challenge id the flow stops quietly, since that id keys both the dialog
                // result and the next screen.
                val challengeId = response.data?.challengeId ?: return
                // Arguments nest three levels: the dialog's navigationAction carries the password
                // entry screen's bundle, which carries the success screen's args. Their
                // PopBackStack action returns to moreAccountSettingsFragment.
                fragment.findNavController().navigate(
                    R.id.action_moreAccountSettings_to_priteRo,
                    PriteRoDialogFragment.PriteRoArgs(
                        hintRes = R.string.text_more_option_account_settings_bio_pass_subtitle,
                        iconRes = R.string.text_more_option_account_settings_bio_pass_info,
                        buttonRes = R.string.global_button_title_forward,
                        secondaryButtonRes = R.string.text_more_option_account_settings_pass_change_pas_confirmation_button_bio,
                        titleRes = R.string.text_more_option_account_settings_pass_change_pas_confirmation_bio_title,
                        messageRes = R.string.text_more_option_account_settings_bio_pass_info,
                        navigationAction = NavigationAction.Navigate(
                            R.id.action_priteRo_to_nav_graph_more_pass_change,
                            SuccessScreenArgs(
                                title = fragment.getString(R.string.text_more_option_account_settings_pass_change_pass_confirmation_toolbar_title),
                                passFlow = PasswordFlow.PASS_CHANGE,
                                heading = fragment.getString(R.string.text_more_option_account_settings_pass_change_new_pass),
                                footer = challengeId,
                                flowType = PasswordEntryStep.PASS_ENTER,
                                successArgs = SuccessFragment.Args(
                                    titleRes = R.string.text_more_option_account_settings_pass_change_pass_confirmation_toolbar_title,
                                    subtitleRes = R.string.text_more_option_account_settings_pass_change_success_title,
                                    messageRes = R.string.text_more_option_account_settings_pass_change_success_description,
                                    footerRes = R.string.text_more_option_account_settings_pass_change_success_button,
                                    navigationAction = NavigationAction.PopBackStack(R.id.moreAccountSettingsFragment),
                                ),
                            ).toBundle(),
                        ),
                        requestKey = challengeId,
                        mode = PriteRoMode.CHANGE_PASSWORD,
                    ).toBundle()
                )
            }
        }
        is Resource.Failure -> viewModel.apiDelegate.postFailure(response)
        else -> {}
    }
}
