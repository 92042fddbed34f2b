/*
 * Confirming the benefits message dialog reports the dialog action, registers the fragment as a
 * permission listener, and retries the permission request.
 */
package onboarding.fragments.base

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment

internal class BenefitsDialogOkListener(private val fragment: OnboardingNGBenefitsFragment) : MessageDialog.ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        fragment.viewModel.onDialogAction()
        // The listener is added before retry() so the fragment is registered when the retried
        // request reports back.
        fragment.permissionRequest.addListener(fragment)
        fragment.permissionRequest.retry()
    }

}
