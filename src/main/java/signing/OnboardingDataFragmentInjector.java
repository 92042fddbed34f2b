/*
 * Injection entry point that the generated component is cast to for the onboarding signing data
 * fragment.
 */
package signing;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment;

public interface OnboardingDataFragmentInjector {
  void injectDataFragment(OnboardingNGSigningAppCustDataFragment onboardingNGSigningAppCustDataFragment);
}
