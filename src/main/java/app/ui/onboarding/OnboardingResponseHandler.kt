package app.ui.onboarding

import lookup.FragmentComponentLookup
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGBankProgressFragment

class OnboardingResponseHandler(
    private val fragment: OnboardingNGBankProgressFragment
) : Function1<OnBoardingResponse, Unit> {
    override fun invoke(response: OnBoardingResponse) {
        // Injection runs on every response, before the activity view model is read.
        FragmentComponentLookup.from(fragment).inject()
        fragment.activityViewModel.handleResponse(response, false)
    }
}
