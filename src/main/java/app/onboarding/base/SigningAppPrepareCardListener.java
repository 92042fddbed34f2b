/*
 * Callback that receives an OnBoardingSigningAppPrepareCardFragment instance through
 * onFragmentReady.
 */
package app.onboarding.base;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppPrepareCardFragment;

public interface SigningAppPrepareCardListener {
    void onFragmentReady(OnBoardingSigningAppPrepareCardFragment fragment);
}
