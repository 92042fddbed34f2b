/*
 * Injection entry point that BaseSplashScreenActivity casts its component to.
 */
package app.welcome.activities;

import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity;

public interface SplashScreenActivityInjector {

    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
