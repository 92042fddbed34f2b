/*
 * Runs the host activity's one-time injection as soon as its context becomes available;
 * OnboardingNGBaseActivity registers it from its constructor.
 */
package app.onboarding3;

public final class ActivityInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final OnboardingNGBaseActivity host;

    public ActivityInjectCallback(OnboardingNGBaseActivity onboardingNGBaseActivity) {
        this.host = onboardingNGBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.host.injectOnce();
    }
}
