/*
 * Shows or hides the toolbar's progress indicator according to the boolean received from
 * onboarding state.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding

class ProgressIndicatorVisibilityBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (Boolean) -> Unit {

    override fun invoke(onboardingProgressIndicatorVisible: Boolean) {
        toolbarHost.toolbar
            .progressIndicatorVisible = onboardingProgressIndicatorVisible
    }
}
