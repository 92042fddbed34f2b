/*
 * Declares the method that BenefitsBaseFragment calls on its Hilt component to inject
 * OnboardingNGBenefitsFragment.
 */
package onboarding.fragments.base;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment;

public interface BenefitsFragmentInjector {
    void inject(OnboardingNGBenefitsFragment fragment);
}
