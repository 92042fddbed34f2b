package app.ui.onboarding

import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGBankProgressFragment

class OnboardingResponseHandler(
    private val fragment: OnboardingNGBankProgressFragment
) : Function1<OnBoardingResponse, Unit> {
    override fun invoke(response: OnBoardingResponse) {
        // The fragment must still sit in its nav host, whose controller handleResponse navigates.
        NavHostFragment.findNavController(fragment)
        fragment.activityViewModel.handleResponse(response, false)
    }
}
