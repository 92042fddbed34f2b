/*
 * Click handler for the card instruction screen: re-sends any stored card number to the shared
 * view model, then records an analytics event.
 */
package app.onboarding.injection

import android.view.View
import app.arch.event.Event
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment

class CardInstructionClickHandler(val fragment: OnboardingNGCardInstructionFragment) : (View) -> Unit {

    override fun invoke(p1: View) {
        val activityViewModel = fragment.activityViewModel

        // Both null and "" skip the send, so the !! below cannot fail.
        if (!activityViewModel.pendingCardNumber.isNullOrEmpty()) {
            activityViewModel.cardEvents.setValue(Event(activityViewModel.pendingCardNumber!!))
        }
        // Logged on every click, whether or not a card number was sent.
        fragment.analyticsTracker.logEventAsync(StringDecoder.decode(29201))
    }
}
