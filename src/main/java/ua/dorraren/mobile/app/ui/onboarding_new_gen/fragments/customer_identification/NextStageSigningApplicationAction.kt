/*
 * When the next-stage fragment's arguments hold a response, navigates to the signing-application
 * screen with FadeOrSlideSelectorA options, passing the response's signing application in the
 * bundle; with no response, the click does nothing.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import app.onboarding.flow.FadeOrSlideSelectorA
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

internal class NextStageSigningApplicationAction(
    val fragment: OnboardingNGNextStageFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.args.response?.let { response ->
            val navigationController = fragment.viewModel.navigationController
            // A null data section still navigates, just with a null application value.
            val application = response.data?.signingApplication
            navigationController.navigate(
                R.id.onboardingNGSigningApplicationFragment,
                bundleOf(
                    StringDecoder.decode(11292) to null,
                    StringDecoder.decode(11293) to application,
                ),
                navOptions(FadeOrSlideSelectorA()),
                null
            )
        }
    }
}
