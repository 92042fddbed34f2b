package app.onboarding.base;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingWelcomeOrderCardFragment;

/**
 * Declares one inject method that takes the welcome order-card fragment.
 */
public interface  WelcomeOrderCardInjector {
    void inject(OnBoardingWelcomeOrderCardFragment fragment);
}
