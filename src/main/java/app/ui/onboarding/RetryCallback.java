/*
 * Single-method callback invoked to ask for a retry.
 */
package app.ui.onboarding;

public interface RetryCallback {
    void onRetry();
}
