/*
 * Switches the toolbar between visible and invisible through setVisibleOrInvisible, following the
 * boolean passed in.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding
import app.pager.setVisibleOrInvisible

class ToolBarEnabledBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (Boolean) -> Unit {

    override fun invoke(toolBarEnabled: Boolean) {
        toolbarHost.toolbar.setVisibleOrInvisible(toolBarEnabled)
    }
}
