/*
 * Callback with a single no-argument method that signals continuing.
 */
package app.onboarding.base;

public interface  ContinueListener {
    void onContinue();
}
