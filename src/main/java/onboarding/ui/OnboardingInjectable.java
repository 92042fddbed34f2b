/*
 * Entry point the onboarding base activity uses for injection.
 */
package onboarding.ui;

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public interface OnboardingInjectable {
   void injectOnboarding(OnboardingActivity activity);
}
