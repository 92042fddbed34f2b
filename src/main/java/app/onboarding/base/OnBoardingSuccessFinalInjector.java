/*
 * Single-method interface whose inject call receives the OnBoardingSuccessFinalFragment to fill.
 */
package app.onboarding.base;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessFinalFragment;

public interface OnBoardingSuccessFinalInjector {
  void inject(OnBoardingSuccessFinalFragment fragment);
}
