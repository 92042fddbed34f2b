package app.onboarding3

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity

class OnboardingFinishHandler(
    private val activity: OnboardingNGActivity
) : (String) -> Unit {

    /**
     * The trigger string is ignored; any value requests finishing through the view model.
     */
    override fun invoke(finishTrigger: String) {
        activity.viewModel
            .onFinishRequested()
    }
}
