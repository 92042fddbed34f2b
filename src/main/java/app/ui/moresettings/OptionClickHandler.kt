/*
 * Routes taps on the account settings options by the item's MoreMenuItem payload. LOCALE_APP opens
 * the language dialog with LocaleChangeHandler as its callback. BIOMETRIC_LOGIN either navigates
 * to the PriteRo dialog in SET_BIO mode or shows a switch-off confirmation whose confirm goes to
 * BioSwitchOffConfirmListener. PASS_CHANGE runs passChangeInvokeSuspend in viewModelScope, and
 * every other payload, including one that is not a MoreMenuItem, is ignored.
 */
package app.ui.moresettings

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricAuthHelper
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.ui.util.UiUtils
import kotlinx.coroutines.launch
import pritero.PriteRoMode
import more.handlers.MoreMenuItem
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment
import ua.dorraren.mobile.app.ui.main_screen.more.settings.LanguageDialogFragment
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.success.NavigationAction

class OptionClickHandler(private val fragment: MoreAccountSettingsFragment) : Function1<OptionItem, Unit> {
    override fun invoke(optionItem: OptionItem): Unit {
        val viewModel = fragment.viewModel
        // The safe cast yields null for any other payload type, which lands in the else branch
        // instead of throwing.
        val menuItem = optionItem.payload as? MoreMenuItem
        when (menuItem) {
            MoreMenuItem.LOCALE_APP -> {
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                // Shown through the child fragment manager; the chosen language comes back through
                // LocaleChangeHandler, which reads this fragment's activity only when it runs.
                LanguageDialogFragment.Launcher.show(childFragmentManager, LocaleChangeHandler(viewModel, fragment))
            }
            MoreMenuItem.BIOMETRIC_LOGIN -> {
                val activity = fragment.activity
                // If fragment.activity returns null, the tap is ignored.
                if (activity != null) {
                    // Offer to enable biometrics only when it is available and no key is stored yet
                    if (BiometricAuthHelper.canAuthenticate(activity, false) && viewModel.sessionManager.readFourthValue().isEmpty()) {
                        val navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        // Arguments for the bio setup dialog: string resources for its texts,
                        // pop-back-stack as the navigation action, no request key and SET_BIO
                        // mode; they go as a Bundle to the navigation action below.
                        val args2 = PriteRoDialogFragment.PriteRoArgs(
                            hintRes = R.string.text_more_option_account_settings_bio_pass_subtitle,
                            iconRes = R.string.text_more_option_account_settings_bio_pass_info,
                            buttonRes = R.string.global_button_title_forward,
                            secondaryButtonRes = R.string.text_more_option_account_settings_pass_change_pas_confirmation_button_bio,
                            titleRes = R.string.text_more_option_account_settings_pass_change_pas_confirmation_bio_title,
                            messageRes = R.string.text_more_option_account_settings_bio_pass_info,
                            navigationAction = NavigationAction.PopBackStack(),
                            requestKey = null,
                            mode = PriteRoMode.SET_BIO,
                            resultKey = strings.StringDecoder.decode(8156)
                        )
                        val navArgs2 = args2.toBundle()
                        navController2.navigate(R.id.action_moreAccountSettingsFragment_to_bioPassConfirmDialogFragment,
                                navArgs2, null, null)
                    } else {
                        // Reached when biometrics cannot authenticate or the fourth stored value
                        // is not empty; confirming this OK/Cancel dialog runs
                        // BioSwitchOffConfirmListener, which clears the stored key.
                        val dialog = MessageDialog()
                        dialog.setType(DialogType.INFO)
                        dialog.title = fragment.getString(R.string.dialog_bio_switch_off_title)
                        dialog.description = fragment.getString(R.string.dialog_bio_switch_off_message)
                        dialog.setButtons(DialogButtons.OK_CANCEL)
                        dialog.confirmListener = BioSwitchOffConfirmListener(viewModel)
                        val childFragmentManager2: FragmentManager = fragment.childFragmentManager
                        UiUtils.showBottomSheet(dialog, childFragmentManager2, strings.StringDecoder.decode(6038))
                    }
                }
            }
            MoreMenuItem.PASS_CHANGE -> {
                // The pass-change flow is a suspend function, so it runs in viewModelScope with
                // this fragment passed along.
                viewModel.viewModelScope.launch {
                    passChangeInvokeSuspend(viewModel, fragment)
                }
            }
            else -> Unit
        }
    }
}
