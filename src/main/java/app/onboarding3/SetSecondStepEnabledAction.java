package app.onboarding3;

import app.arch.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;

/**
 * Marks the second step as clicked in the view model.
 */
public final class SetSecondStepEnabledAction extends Lambda implements Function1 {
    public final OnboardingNGActivity $activity;

    public SetSecondStepEnabledAction(OnboardingNGActivity onboardingNGActivity) {
        super(1);
        this.$activity = onboardingNGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. A new Event wrapping true is built per call, so every click
        // counts separately.
        this.$activity.getViewModel().getSecondStepClicked().setValue(new Event(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
