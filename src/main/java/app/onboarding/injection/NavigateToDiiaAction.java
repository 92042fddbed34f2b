/*
 * No-argument callback that moves the card-instruction fragment's navigation to the next
 * destination through a fixed action id.
 */
package app.onboarding.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment;

public final class NavigateToDiiaAction extends Lambda implements Function0 {
    public final OnboardingNGCardInstructionFragment fragment;

    public NavigateToDiiaAction(OnboardingNGCardInstructionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Args, nav options and extras are all null; NavController.navigate throws
        // IllegalArgumentException if the current destination has no such action, and nothing here
        // catches it.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_onboardingNGCardInstructionFragment_to_onboardingNGDiiaFragment, null, null, null);
        return Unit.INSTANCE;
    }
}
