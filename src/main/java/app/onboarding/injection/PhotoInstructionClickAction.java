/*
 * One-argument click callback that ignores its argument and sends the photo-instruction fragment's
 * navigation on through a fixed action id.
 */
package app.onboarding.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGPhotoInstructionFragment;

public final class PhotoInstructionClickAction extends Lambda implements Function1 {
    public final OnboardingNGPhotoInstructionFragment fragment;

    public PhotoInstructionClickAction(OnboardingNGPhotoInstructionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Null args, options and extras; if the current destination lacks the action, navigate
        // throws IllegalArgumentException, which propagates to the caller of invoke.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_onboardingNGPhotoInstructionFragment_to_onboardingNGLivenessFragment, null, null, null);
        return Unit.INSTANCE;
    }
}
