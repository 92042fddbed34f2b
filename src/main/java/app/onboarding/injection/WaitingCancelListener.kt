/*
 * Dismiss handler of the waiting screen's document error sheet. It logs an analytics event
 * asynchronously and then calls messageEvents on the waiting fragment's view model.
 */
package app.onboarding.injection

import app.dialog.MessageDialog
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel

class WaitingCancelListener(
        private val fragment: OnboardingNGWaitingDiiaFragment
) : MessageDialog.DismissListener {

    override fun onDismiss(dialog: MessageDialog) {
        fragment.analyticsTracker.logEventAsync(StringDecoder.decode(25340))
        fragment.viewModel.messageEvents()
    }
}
