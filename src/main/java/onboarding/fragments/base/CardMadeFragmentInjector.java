/*
 * Declares the method that CardMadeBaseFragment calls on its Hilt component to inject
 * OnboardingNGCardMadeFragment.
 */
package onboarding.fragments.base;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGCardMadeFragment;

public interface CardMadeFragmentInjector {
    void inject(OnboardingNGCardMadeFragment fragment);
}
