/*
 * Callback with a single method, onRetry, that takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface RetryListener {
    void onRetry();
}
