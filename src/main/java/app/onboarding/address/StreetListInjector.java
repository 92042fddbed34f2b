/*
 * Declares the call that ChoiceListStreetBaseFragment makes on attach to inject the street list
 * fragment.
 */
package app.onboarding.address;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment;

public interface StreetListInjector {
    void injectStreetListFragment(OnboardingNGChoiceListStreetFragment fragment);
}
