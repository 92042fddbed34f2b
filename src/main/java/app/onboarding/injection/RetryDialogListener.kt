/*
 * Attempts-dialog handler set by ErrorDialogLauncher. Selecting an attempt calls setupCamera again
 * after LivenessStateListener unbound the camera.
 */
package app.onboarding.injection

import auth.dialog.IdentifyUserTriesDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment

class RetryDialogListener(private val fragment: OnboardingNGLivenessFragment) : IdentifyUserTriesDialog.OnAttemptsListener {

    override fun onAttemptsSelected(dialog: IdentifyUserTriesDialog) {
        fragment.setupCamera()
    }
}
