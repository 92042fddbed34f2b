/*
 * One-argument callback that leaves the liveness screen: invoke unboxes its Boolean argument,
 * ignores the value and pops the fragment's navigation back stack.
 */
package app.onboarding.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment;

public final class LivenessBooleanCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OnboardingNGLivenessFragment fragment;

    public LivenessBooleanCallback(OnboardingNGLivenessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object bVisible) {
        ((Boolean) bVisible).booleanValue();
        // The pop happens for true and false alike; a null argument fails at the unboxing before
        // it.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
