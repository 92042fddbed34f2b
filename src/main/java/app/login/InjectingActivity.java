/*
 * Activity base that registers a context listener in its constructor and injects dependencies
 * through the generated component when a context first becomes available.
 */
package app.login;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.login.LoginActivity;

public abstract class InjectingActivity extends BaseActivity {
    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new InjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before inject, so later context events do nothing. The cast below
        // requires this instance to be a LoginActivity.
        this.injected = true;
        ((LoginInjector) generatedComponent()).inject((LoginActivity) this);
    }
}
