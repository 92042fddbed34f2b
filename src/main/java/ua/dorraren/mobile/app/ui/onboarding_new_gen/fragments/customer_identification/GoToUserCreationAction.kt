/*
 * A click action for the next-stage fragment that opens the user creation password screen with
 * FadeOrSlideSelectorC transitions.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import app.onboarding.flow.FadeOrSlideSelectorC
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

class GoToUserCreationAction(
    private val fragment: OnboardingNGNextStageFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Without a response in the arguments, the click does nothing.
        fragment.args.response ?: return
        fragment.viewModel.navController.navigate(
            R.id.onboardingNGUserCreationPassFragment,
            bundleOf(
                StringDecoder.decode(11279) to null,
                StringDecoder.decode(11280) to null,
            ),
            navOptions(FadeOrSlideSelectorC()),
            null
        )
    }
}
