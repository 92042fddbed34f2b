/*
 * Shows or hides the toolbar's back button, following the boolean it is invoked with.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding

class BackButtonVisibilityBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (Boolean) -> Unit {

    override fun invoke(backButtonEnabled: Boolean) {
        toolbarHost.toolbar.backButtonVisible = backButtonEnabled
    }
}
