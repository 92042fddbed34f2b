/*
 * Declares the method that UserCreationPassBaseFragment calls on its Hilt component to inject
 * OnboardingNGUserCreationPassFragment.
 */
package onboarding.fragments.base;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGUserCreationPassFragment;

public interface UserCreationPassInjector {
    void inject(OnboardingNGUserCreationPassFragment fragment);
}
