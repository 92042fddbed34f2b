/*
 * Implements a one-argument Kotlin function that shows the restart dialog of the
 * OnboardingNGBenefitsFragment it was built with and returns Unit.
 */
package onboarding.fragments.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment;

public final class BenefitsFragmentCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final OnboardingNGBenefitsFragment fragment;

    public BenefitsFragmentCallback(OnboardingNGBenefitsFragment onboardingNGBenefitsFragment) {
        super(1);
        this.fragment = onboardingNGBenefitsFragment;
    }

    /**
     * The argument must be a Boolean, and null fails on unboxing. Its value does not change the
     * outcome.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.showRestartDialog();
        return Unit.INSTANCE;
    }
}
