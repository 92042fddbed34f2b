/*
 * OnboardingNGNeedRestartHiltFragment casts its generated component to this and calls onRestart
 * once.
 */
package app.ui.onboarding;

public interface NeedRestartListener {
    void onRestart();
}
