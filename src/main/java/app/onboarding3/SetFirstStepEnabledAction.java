/*
 * Callback that ignores its argument and posts a fresh Event carrying true to the view model's
 * first-step-clicked holder.
 */
package app.onboarding3;

import app.arch.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;

public final class SetFirstStepEnabledAction extends Lambda implements Function1 {
    public final OnboardingNGActivity $activity;

    public SetFirstStepEnabledAction(OnboardingNGActivity onboardingNGActivity) {
        super(1);
        this.$activity = onboardingNGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A new Event object is built on every call, so repeated taps are not merged into one
        // stored value.
        this.$activity.getViewModel().getFirstStepClicked().setValue(new Event(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
