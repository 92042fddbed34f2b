/*
 * Hilt component contract for injecting the questionary onboarding fragment.
 */
package onboarding2;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment;

public interface OnboardingQuestionaryInjector {
  void injectOnboardingNGQues2Fragment(OnboardingNGQues2Fragment fragment);
}
