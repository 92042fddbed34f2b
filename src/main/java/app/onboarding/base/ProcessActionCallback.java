package app.onboarding.base;

/**
 * Callback with a single no-argument method that signals an action.
 */
public interface  ProcessActionCallback {
    void onAction();
}
