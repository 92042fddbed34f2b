/*
 * Confirm handler of the sheet built by DocumentErrorDialogBuilder. It sends the onboarding flow
 * back to the view model's lastStep.
 */
package app.onboarding.injection

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment

class RetryAfterErrorListener(
        private val fragment: OnboardingNGLivenessFragment
) : MessageDialog.ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        fragment.activityViewModel.navigateTo(fragment.activityViewModel.lastStep)
    }
}
