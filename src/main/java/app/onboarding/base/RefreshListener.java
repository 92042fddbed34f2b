package app.onboarding.base;

/**
 * Callback with a single no-argument method that signals a refresh.
 */
public interface  RefreshListener {
    void onRefresh();
}
