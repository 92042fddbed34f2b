/*
 * Declares the single call that ChoiceAddressBaseFragment makes on attach to inject the address
 * choice fragment.
 */
package app.onboarding.address;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment;

public interface ChoiceAddressInjector {
    void injectChoiceAddressFragment(OnboardingNGChoiceAddressFragment fragment);
}
