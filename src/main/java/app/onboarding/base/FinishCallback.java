/*
 * Callback with a single no-argument method that signals finishing.
 */
package app.onboarding.base;

public interface  FinishCallback {
    void onFinish();
}
