package app.welcome.activities;

import listeners.ActivityInjectListener;

/**
 * Forwards the base activity's inject signal to inject(), which performs injection at most once.
 */
public final class SplashScreenActivityCallback implements ActivityInjectListener {
    public final BaseSplashScreenActivity splashActivity;

    public SplashScreenActivityCallback(BaseSplashScreenActivity baseSplashScreenActivity) {
        this.splashActivity = baseSplashScreenActivity;
    }

    @Override
    public final void onInject() {
        this.splashActivity.inject();
    }
}
