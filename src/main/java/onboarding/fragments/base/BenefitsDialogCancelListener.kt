/*
 * Dismissing the benefits message dialog reports the dialog action to the fragment's view model
 * and then closes the dialog.
 */
package onboarding.fragments.base

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment

internal class BenefitsDialogCancelListener(private val fragment: OnboardingNGBenefitsFragment) : MessageDialog.DismissListener {

    override fun onDismiss(dialog: MessageDialog) {
        fragment.viewModel.onDialogAction()
        dialog.dismiss()
    }

}
