/*
 * Reacts to a boolean result. On success it stops the fragment's countdown and asks the activity
 * view model to show the in-progress layout. A false result does nothing.
 */
package app.onboarding.base

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppSuccessCardOpenInProgressFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel

class SigningAppSuccessCardHandler(
    val fragment: OnBoardingSigningAppSuccessCardOpenInProgressFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.countDownTimer?.cancel()
            // Clearing the field after cancelling means later checks of countDownTimer find no
            // timer to cancel again.
            fragment.countDownTimer = null
            
            OnBoardingActivityViewModel.showLayout(
                fragment.viewModel,
                R.layout.fragment_onbrd_signing_app_success_card_open_in_progress,
                fragment.requireContext()
            )
        }
    }
}
