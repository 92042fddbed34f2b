/*
 * Base for the onboarding activity that injects it through OnboardingNGActivityComponent the first
 * time its context becomes available.
 */
package app.onboarding3;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;

public abstract class OnboardingNGBaseActivity extends BaseActivity {
    /**
     * Set before the inject call, so repeated context callbacks inject only once.
     */
    public boolean injected = false;

    public OnboardingNGBaseActivity() {
        // Registered in the constructor so the listener is in place before the context-available
        // callback fires.
        addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardingNGActivityComponent) generatedComponent()).injectOnboardingNGActivity((OnboardingNGActivity) this);
        }
    }
}
