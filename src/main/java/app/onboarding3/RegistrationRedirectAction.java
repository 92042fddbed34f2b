/*
 * Callback that, on true, starts the registry screen with clear-top and closes the onboarding
 * activity; on false it does nothing.
 */
package app.onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;
import app.ui.util.DialogUtilsKt;

public final class RegistrationRedirectAction extends Lambda implements Function1 {
    public final OnboardingNGActivity $activity;

    public RegistrationRedirectAction(OnboardingNGActivity onboardingNGActivity) {
        super(1);
        this.$activity = onboardingNGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            OnboardingNGActivity onboardingNGActivity = this.$activity;
            // Launched before finish(), so the onboarding screen closes only after the registry
            // screen has been requested.
            DialogUtilsKt.startActivityClearTop(onboardingNGActivity, RegistryActivity.class, null);
            this.$activity.finish();
        }
        return Unit.INSTANCE;
    }
}
