package app.ui.handlers

import android.view.View
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepBiometricrFragment

/**
 * Action 0 asks to enable biometrics. Any other value skips the step.
 */
internal class BiometricStepClickListener(
    private val fragment: StartupQuestionnarieStepBiometricrFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (action) {
            0 -> {
                fragment.viewModel.enableBiometricRequest.j(true)
            }
            else -> {
                // Skipping clears stored biometric preferences, then drops this step and goes on
                // to the next pending one.
                fragment.viewModel.biometricRepository.preferences.reset()
                fragment.viewModel.decrementRetryCount()
                fragment.viewModel.removeParameter(R.id.startupQuestionnarieStepBiometricrFragment)
                fragment.viewModel.openNextStep()
            }
        }
    }
}
