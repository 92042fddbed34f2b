/*
 * One-argument Kotlin callback bound to a card-instruction fragment; invoke unboxes its Boolean
 * argument, discards it and returns Unit.
 */
package app.onboarding.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment;

public final class CardInstructionBooleanCallback extends Lambda implements Function1 {
    public final OnboardingNGCardInstructionFragment fragment;

    public CardInstructionBooleanCallback(OnboardingNGCardInstructionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The cast and unboxing still run, so a null argument throws NullPointerException and a
     * non-Boolean one throws ClassCastException before Unit is returned.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bVisible) {
        ((Boolean) bVisible).booleanValue();
        // the fragment does nothing further with the value
        return Unit.INSTANCE;
    }
}
