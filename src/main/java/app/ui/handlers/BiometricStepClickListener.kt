/*
 * Handles clicks on the biometric questionnaire step, either finishing the whole questionnaire or
 * dropping the biometric step and moving on.
 */
package app.ui.handlers

import android.view.View
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepBiometricrFragment

/**
 * Action 0 (the toolbar's navigation) ends the questionnaire. Any other value skips the step.
 */
internal class BiometricStepClickListener(
    private val fragment: StartupQuestionnarieStepBiometricrFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (action) {
            0 -> {
                fragment.viewModel.startupComplete.setValue(true)
            }
            else -> {
                // Skipping clears the key held in encrypted preferences and lowers the retry
                // count. It then removes this step's parameter and opens the next step, which is
                // the same order the Google Pay step uses to skip.
                fragment.viewModel.authRepository.encryptedPreferences.clearKey()
                fragment.viewModel.decrementRetryCount()
                fragment.viewModel.removeParameter(R.id.startupQuestionnarieStepBiometricrFragment)
                fragment.viewModel.openNextStep()
            }
        }
    }
}
