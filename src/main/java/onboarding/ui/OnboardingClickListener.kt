package onboarding.ui

import android.view.View
import app.arch.event.Event
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity

class OnboardingClickListener(
    private val action: Int,
    private val activity: OnboardingActivity
) : View.OnClickListener {

    /**
     * Action 0 posts the bank's phone number, which the activity dials. Any other value posts a one-shot close
     * event.
     */
    override fun onClick(view: View) {
        if (action == 0) {
            activity.viewModel.phoneNumber.value = activity.viewModel.onBoardingResponse?.meta?.phone
        } else {
            activity.viewModel.closeEvent.value = Event(true)
        }
    }
}
