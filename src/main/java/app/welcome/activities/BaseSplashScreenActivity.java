/*
 * SplashScreenActivity base with one-time injection. The constructor adds a
 * SplashScreenActivityCallback that runs injectOnce once a context is available, and the injected
 * flag stops a second inject call.
 */
package app.welcome.activities;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity;

public abstract class BaseSplashScreenActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((SplashScreenActivityInjector) generatedComponent())
                    .injectSplashScreenActivity((SplashScreenActivity) this);
        }
    }

    public BaseSplashScreenActivity() {
        super();
        addOnContextAvailableListener(new SplashScreenActivityCallback(this));
    }
}
