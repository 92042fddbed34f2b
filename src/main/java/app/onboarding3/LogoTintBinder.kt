/*
 * Switches the toolbar logo between a checked-step icon, shown untinted, and a black-and-white
 * logo tinted to contrast with the current toolbar style.
 */
package app.onboarding3

import app.ui.binding2.OnboardingNgActivityBinding
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView

class LogoTintBinder(
    private val toolbarHost: OnboardingNgActivityBinding
) : (Boolean) -> Unit {

    override fun invoke(isCheckedLogo: Boolean) {
        with(toolbarHost.toolbar) {
            if (isCheckedLogo) {
                setLogoImage(R.drawable.ic_steps_ok_32)
                // Clears any tint left from the unchecked branch so the icon keeps its own colors.
                setLogoImageTint(null)
            } else {
                setLogoImage(R.drawable.ic_winbank_logo_bw_32)
                val colorRes =
                    if (toolbarStyle == ToolBarNgView.ToolBarStyle.DARK)
                        R.color.colorToolBarTextDark
                    else
                        R.color.colorToolBarTextLite
                setLogoImageTint(colorRes)
            }
        }
    }
}
