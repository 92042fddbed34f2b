/*
 * Injection entry point that OnboardingNGBaseActivity casts its generated component to.
 */
package app.onboarding3;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;

public interface OnboardingNGActivityComponent {
    void injectOnboardingNGActivity(OnboardingNGActivity onboardingNGActivity);
}
