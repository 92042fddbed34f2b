/*
 * Retry handler of the waiting screen's document error sheet. It navigates the waiting fragment's
 * view model back to its lastStep.
 */
package app.onboarding.injection

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment

class WaitingRetryListener(
        private val fragment: OnboardingNGWaitingDiiaFragment
) : MessageDialog.ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        fragment.viewModel.navigateTo(fragment.viewModel.lastStep)
    }
}
