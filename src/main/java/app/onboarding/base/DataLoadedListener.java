/*
 * Callback with a single method, onDataLoaded, that takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface DataLoadedListener {
    void onDataLoaded();
}
