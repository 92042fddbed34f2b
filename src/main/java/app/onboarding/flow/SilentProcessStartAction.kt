/*
 * The dismiss-listener counterpart of OnboardingStartAction: it dismisses the dialog, then starts
 * onboarding for the phone with false instead of true.
 */
package app.onboarding.flow

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel

class SilentProcessStartAction(private val viewModel: OnboardingNGActivityViewModel, private val phone: String?) :
    MessageDialog.DismissListener {
    override fun onDismiss(dialog: MessageDialog) {
        dialog.dismiss()
        viewModel.startOnboarding(phone, false)
    }
}
