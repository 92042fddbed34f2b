/*
 * Callback taking a Boolean that makes the onboarding view model reopen the step it currently
 * holds; the Boolean's value does not change what happens.
 */
package app.onboarding3;

import app.arch.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel;

public final class ModelRefreshOnBooleanAction extends Lambda implements Function1 {
    public final OnboardingNGActivity $activity;

    public ModelRefreshOnBooleanAction(OnboardingNGActivity onboardingNGActivity) {
        super(1);
        this.$activity = onboardingNGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The cast and unboxing above throw on a null or non-Boolean argument before the view
        // model is touched.
        OnboardingNGActivityViewModel model = this.$activity.getViewModel();
        // Republish the current data as a one-shot event
        model.openStep(model.getCurrentStep());
        return Unit.INSTANCE;
    }
}
