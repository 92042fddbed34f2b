/*
 * A confirm listener that dismisses its message dialog, then starts onboarding for the given
 * phone, passing true to the view model.
 */
package app.onboarding.flow

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel

class OnboardingStartAction(private val viewModel: OnboardingNGActivityViewModel, private val phone: String?) :
    MessageDialog.ConfirmListener {
    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        viewModel.startOnboarding(phone, true)
    }
}
