/*
 * A callback for the received flag: on true it stops the fragment's countdown timer and asks the
 * activity view model to move on from this screen's layout; on false it does nothing.
 */
package app.onboarding.base

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataLKycReceivedDataInProgressFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel

/** Once the data is received, stops the waiting timer and moves on to the next step. */
class KycDataReceivedLambda(
    val fragment: OnBoardingSuccessDataLKycReceivedDataInProgressFragment
) : (Boolean) -> Unit {

    override fun invoke(received: Boolean) {
        if (received) {
            val timer = fragment.countdownTimer
            // A null timer is tolerated: cancel is skipped, but the field is still cleared.
            timer?.cancel()
            fragment.countdownTimer = null
            val model = fragment.viewModel
            // requireContext throws if the fragment is not attached at this moment.
            val context = fragment.requireContext()
            OnBoardingActivityViewModel.navigateNext(
                model,
                R.layout.fragment_onbrd_success_data_received_data_in_progress,
                context
            )
        }
    }
}
