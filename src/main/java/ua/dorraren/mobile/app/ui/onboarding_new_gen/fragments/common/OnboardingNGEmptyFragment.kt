/*
 * Acts as a screen with no content of its own that, once its view exists, attaches the shared
 * onboarding view model and asks it to open its current step.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.onboarding.OnboardingNGEmptyHiltFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel

class OnboardingNGEmptyFragment : OnboardingNGEmptyHiltFragment(R.layout.fragment_common_empty) {
    private val viewModel: OnboardingNGActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.attach(requireActivity(), parentFragmentManager)
        // The step comes from the activity-scoped view model, so this screen reopens whatever step
        // that view model currently holds.
        viewModel.openStep(viewModel.currentStep)
    }
}
