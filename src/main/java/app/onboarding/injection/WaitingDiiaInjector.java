/*
 * Hilt entry point that WaitingDiiaFragmentBase casts its component to for injecting the waiting
 * fragment.
 */
package app.onboarding.injection;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment;

public interface WaitingDiiaInjector {
    void injectWaitingDiia(OnboardingNGWaitingDiiaFragment fragment);
}
