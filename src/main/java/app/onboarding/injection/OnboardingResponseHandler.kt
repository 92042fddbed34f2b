/*
 * Reacts to an onboarding response on the waiting screen. If the view binding is gone, it only
 * logs a warning. Otherwise it logs an analytics event, shows the message card and starts a
 * countdown timer that holds the fragment and a shared counter.
 */
package app.onboarding.injection

import app.logging.Logger2
import app.pager.ViewExtensions.show
import strings.StringDecoder
import kotlin.jvm.internal.Ref.IntRef
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment

class OnboardingResponseHandler(val fragment: OnboardingNGWaitingDiiaFragment) : (OnBoardingResponse) -> Unit {
    override fun invoke(response: OnBoardingResponse) {
        val binding = fragment.binding
        // A null binding means the fragment's view no longer exists, so no view is touched.
        if (binding == null) {
            Logger2.forest.warn(fragment.toString() + StringDecoder.decode(182))
        } else {
            fragment.analyticsTracker.logEvent(StringDecoder.decode(183))
            fragment.run {
                with(binding) {
                    show(messageCard)
                }
                // IntRef is a mutable box: the timer gets a reference to the count, which starts
                // at 2, and any change it makes is seen through the same object.
                var tickCounter = IntRef().apply { element = 2 }
                WaitingDiiaCountdownTimer(tickCounter, fragment).start()
            }
        }
    }
}
