package app.onboarding3;

import app.arch.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;

/**
 * The toolbar's support tap: posts the contact centre's number, which the activity dials once the call is allowed.
 */
public final class SetSecondStepEnabledAction extends Lambda implements Function1 {
    public final OnboardingNGActivity $activity;

    public SetSecondStepEnabledAction(OnboardingNGActivity onboardingNGActivity) {
        super(1);
        this.$activity = onboardingNGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. A new Event is built per call, so every click counts separately.
        this.$activity.getViewModel().getFinishEvent().setValue(new Event(this.$activity.getViewModel().getSupportPhone()));
        return Unit.INSTANCE;
    }
}
