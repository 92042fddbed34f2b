package app.onboarding.injection

import app.ui.util.startActivityClearTop
import auth.dialog.ExistingUserDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

/**
 * Login callback of the existing-user dialog: opens RegistryActivity with clear-top and then
 * closes the current activity.
 */
class RegistryNavigationListener(val fragment: OnboardingNGWaitingDiiaFragment) : ExistingUserDialog.OnLoginRequestedListener {
    override fun onLoginRequested(dialog: ExistingUserDialog) {
        fragment.requireActivity().startActivityClearTop(RegistryActivity::class.java, null)
        // The activity is finished only after the new one has been started, so the task is never
        // left without an activity.
        fragment.requireActivity().finish()
    }
}
