package onboarding.ui

import android.view.View
import app.arch.event.Event
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity

class OnboardingClickListener(
    private val action: Int,
    private val activity: OnboardingActivity
) : View.OnClickListener {

    /**
     * Action 0 re-requests the navigator's current screen. Any other value posts a one-shot close
     * event.
     */
    override fun onClick(view: View) {
        if (action == 0) {
            activity.viewModel.screenRequest.value = activity.navigator.currentScreen()
        } else {
            activity.viewModel.closeEvent.value = Event(true)
        }
    }
}
