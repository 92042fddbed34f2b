/*
 * Context-available listener that calls BaseSplashScreenActivity.injectOnce, so injection runs as
 * soon as the activity has a context. It ignores the context.
 */
package app.welcome.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SplashScreenActivityCallback implements OnContextAvailableListener {
    public final BaseSplashScreenActivity splashActivity;

    public SplashScreenActivityCallback(BaseSplashScreenActivity baseSplashScreenActivity) {
        this.splashActivity = baseSplashScreenActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.splashActivity.injectOnce();
    }
}
