/*
 * When the next-stage fragment's arguments hold a response, navigates to the second questionary
 * screen with a fade transition, passing the response's questionary data in the bundle; with no
 * response, the click does nothing.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import app.onboarding.flow.DefaultFadeAnimBuilder
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R

internal class NextStageQuestionaryAction(
    val fragment: OnboardingNGNextStageFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.args.response?.let { response ->
            val navigationController = fragment.viewModel.navigationController
            // A null data section only makes this bundle value null; navigation still happens.
            val questionary = response.data?.questionary2
            navigationController.navigate(
                R.id.onboardingNGQues2Fragment,
                bundleOf(
                    StringDecoder.decode(11355) to null,
                    StringDecoder.decode(11356) to questionary,
                ),
                navOptions(DefaultFadeAnimBuilder()),
                null
            )
        }
    }

}
