/*
 * Declares the call that ChoiceListCityBaseFragment makes on attach to inject the city list
 * fragment.
 */
package app.onboarding.address;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListCityFragment;

public interface CityListInjector {
    void injectCityListFragment(OnboardingNGChoiceListCityFragment fragment);
}
