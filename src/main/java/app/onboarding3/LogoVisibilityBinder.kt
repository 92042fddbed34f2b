/*
 * Shows or hides the toolbar's logo image, following the boolean it is invoked with.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding

class LogoVisibilityBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (Boolean) -> Unit {

    override fun invoke(logoEnabled: Boolean) {
        toolbarHost.toolbar.logoImageVisible = logoEnabled
    }
}
