/*
 * Click handler that logs an analytics event through the host data fragment's tracker, then
 * navigates from that fragment to the signing destination with its signing application.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app

import app.ui.util.AnalyticsTracker
import android.view.View
import ua.dorraren.mobile.app.pbu.R

class NavigateToCustSignAction(private val navigateStrategy: OnboardingNGSigningAppCustDataFragment): Function1<View, Unit>{
    override fun invoke(p1: View) {
        // Log event before navigating
        navigateStrategy.analyticsTracker.logEvent(strings.StringDecoder.decode(6415))
        // The bundle keys match those read by FragmentArgs.fromBundle; the index key carries null,
        // so it is read back as 0.
        androidx.navigation.fragment.NavHostFragment.findNavController(navigateStrategy).navigate(
            R.id.action_onboardingNGSigningApplication_to_onboardingNGSigningAppCustSign,
            androidx.core.os.bundleOf(
                strings.StringDecoder.decode(6416) to null,
                strings.StringDecoder.decode(6417) to navigateStrategy.args.signingApplication
            ),
            null,
            null
        )
    }
}
