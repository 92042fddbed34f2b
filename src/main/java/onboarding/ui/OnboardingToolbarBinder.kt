/*
 * Applies a screen state to the onboarding toolbar. Three flags set the visibility of the back,
 * close and phone buttons, the title is copied, and the status bar colour and button backgrounds
 * are set again on every call. It needs the activity's viewModelBinding and only logs a warning
 * when that is absent; a null state changes nothing.
 */
package onboarding.ui

import androidx.core.content.ContextCompat
import app.logging.Logger2
import strings.StringDecoder
import app.ui.state.ScreenState
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity
import app.pager.setVisibleOrGone
import app.pager.setVisibleOrInvisible

class OnboardingToolbarBinder(
    private val activity: OnboardingActivity
) : Function1<ScreenState?, Unit> {

    override fun invoke(screen: ScreenState?) {
        val binding = activity.viewModelBinding
        if (binding == null) {
            Logger2.forest.warn(activity.toString() + StringDecoder.decode(2947))
        } else {
            screen?.let {
                binding.toolbar.toolbarButtonBack.setVisibleOrInvisible(it.enabled)
                binding.toolbar.toolbarButtonClose.setVisibleOrInvisible(it.locked)
                binding.toolbar.toolbarButtonPhone.setVisibleOrGone(it.expanded)
                binding.toolbar.toolbarTitleTextView.text = it.title

                // getColor resolves the resource to a packed ARGB int, which is the form
                // statusBarColor takes.
                val colorRes = ContextCompat.getColor(activity, R.color.colorWindowBackground)
                activity.window.statusBarColor = colorRes

                val drawableBack = ContextCompat.getDrawable(
                    activity, R.drawable.pb_toolbar_button_back_grey
                )
                binding.toolbar.toolbarButtonBack.background = drawableBack

                val drawablePhone = ContextCompat.getDrawable(
                    activity, R.drawable.pb_toolbar_button_back_grey
                )
                binding.toolbar.toolbarButtonPhone.background = drawablePhone
            }
        }
    }
}
