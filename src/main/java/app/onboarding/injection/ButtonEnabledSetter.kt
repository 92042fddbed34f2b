/*
 * Shows the waiting screen's refresh button when given true and removes it from layout when given
 * false.
 */
package app.onboarding.injection

import app.pager.setVisibleOrGone
import app.ui.binding2.OnboardingWaitingDiiaBinding

class ButtonEnabledSetter(val binding: OnboardingWaitingDiiaBinding) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        binding.refreshButton.setVisibleOrGone(p1)
    }
}
