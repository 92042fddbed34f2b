package app.onboarding.injection

import app.arch.event.Event
import auth.dialog.ExistingUserDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment

/**
 * Confirm callback of the existing-user dialog that returns the waiting screen's view model to its
 * recorded last step.
 */
class DiiaRetryListener(val fragment: OnboardingNGWaitingDiiaFragment) : ExistingUserDialog.OnUserConfirmedListener {

    override fun onUserConfirmed(dialog: ExistingUserDialog) {
        val model = fragment.viewModel
        // Reads lastStep at the moment of confirmation, not when the listener was built.
        model.navigateTo(model.lastStep)
    }
}
