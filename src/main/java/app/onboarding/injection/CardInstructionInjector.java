/*
 * Entry point the card-instruction base casts its Hilt component to before injecting the fragment.
 */
package app.onboarding.injection;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment;

public interface CardInstructionInjector {
    void injectCardInstruction(OnboardingNGCardInstructionFragment fragment);
}
