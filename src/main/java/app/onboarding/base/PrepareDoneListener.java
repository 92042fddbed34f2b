/*
 * Callback with a single method, onPrepareDone, that takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface PrepareDoneListener {
    void onPrepareDone();
}
