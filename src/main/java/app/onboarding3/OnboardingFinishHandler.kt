package app.onboarding3

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity

class OnboardingFinishHandler(
    private val activity: OnboardingNGActivity
) : (String) -> Unit {

    /**
     * The number to call stays in the event; this asks for the call permission, and the activity
     * dials it once the permission is granted.
     */
    override fun invoke(finishTrigger: String) {
        activity.permissionHost.value
            .retry()
    }
}
