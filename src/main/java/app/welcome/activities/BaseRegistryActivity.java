/*
 * RegistryActivity base that injects itself at most once. The constructor registers a
 * RegistryActivityCallback, which calls injectOnce when a context becomes available, and the
 * injected flag blocks repeat injections.
 */
package app.welcome.activities;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;

public abstract class BaseRegistryActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((RegistryActivityInjector) generatedComponent())
                    .injectRegistryActivity((RegistryActivity) this);
        }
    }

    public BaseRegistryActivity() {
        super();
        addOnContextAvailableListener(new RegistryActivityCallback(this));
    }
}
