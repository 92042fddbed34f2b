/*
 * A click action for the next-stage fragment that opens the photo instruction screen with
 * FadeOrSlideSelectorB transitions.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.view.View
import androidx.navigation.navOptions
import app.onboarding.flow.FadeOrSlideSelectorB
import ua.dorraren.mobile.app.pbu.R

class GoToPhotoInstructionsAction(
    private val fragment: OnboardingNGNextStageFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Without a response in the arguments, the click does nothing.
        fragment.args.response ?: return
        fragment.viewModel.navController.navigate(
            R.id.onboardingNGPhotoInstructionFragment,
            null,
            navOptions(FadeOrSlideSelectorB()),
            null
        )
    }

}
