/*
 * Applies the given style to the toolbar; LogoTintBinder reads this style when it picks the tint
 * for the unchecked logo.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView

class ToolBarStyleBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (ToolBarNgView.ToolBarStyle) -> Unit {

    override fun invoke(onboardingToolbarStyle: ToolBarNgView.ToolBarStyle) {
        toolbarHost.toolbar.toolbarStyle = onboardingToolbarStyle
    }
}
