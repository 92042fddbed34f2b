/*
 * Passes the onboarding progress value to the toolbar's progress indicator unchanged, with no
 * clamping or range check here.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding

class ProgressIndicatorValueBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (Int) -> Unit {

    override fun invoke(onboardingProgressIndicatorValue: Int) {
        toolbarHost.toolbar
            .progressIndicatorProgress = onboardingProgressIndicatorValue
    }
}
