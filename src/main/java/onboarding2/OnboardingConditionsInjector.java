/*
 * Injection entry point, implemented by a Hilt component, that fills in the conditions fragment's
 * dependencies.
 */
package onboarding2;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment;

public interface OnboardingConditionsInjector {
  void injectOnboardingNGQues2ConditionsFragment(OnboardingNGQues2ConditionsFragment fragment);
}
