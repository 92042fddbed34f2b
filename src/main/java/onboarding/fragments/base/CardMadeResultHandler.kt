/*
 * Wraps each received pair in an Event and stores it in the activity view model's cardMadeResult.
 */
package onboarding.fragments.base

import app.arch.event.Event
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGCardMadeFragment

internal class CardMadeResultHandler(private val fragment: OnboardingNGCardMadeFragment) : (Pair<*, *>) -> Unit {

    override fun invoke(it: Pair<*, *>) {
        // Wrapping the pair in an Event lets observers of the shared activity view model handle
        // each result once.
        fragment.activityViewModel.cardMadeResult.setValue(Event(it))
    }

}
