/*
 * Observer that navigates from the card-in-progress screen to the card-made destination only when
 * it receives true; false does nothing.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments

import strings.StringDecoder

import app.onboarding.flow.FadeOrSlideSelectorE as TransitionChooser

import androidx.core.os.bundleOf

import kotlin.Pair
import kotlin.Unit

import androidx.navigation.navOptions

import ua.dorraren.mobile.app.pbu.R

class CardMakeInProgressAction(private val fragment: OnboardingNGCardMakeInProgressFragment) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (it) {
            with(fragment) {
                val viewModel = activityViewModel
                val state = initialState
                val navController = viewModel.navController
                // The passed title is the initial state's title, or the view model's customer name
                // when that is null; the final null argument supplies no navigator extras.
                navController.navigate(
                    R.id.onboardingNGCardMadeFragment,
                    bundleOf(
                        Pair(StringDecoder.decode(28606), state.title ?: viewModel.customerName)
                    ),
                    navOptions(TransitionChooser(false)),
                    null
                )
            }
        }
    }
}
