package app.ui.state;

import listeners.ActivityInjectListener;

/**
 * Forwards an inject request to the activity, which injects only on the first call.
 */
public final class ActivityCallback implements ActivityInjectListener {
    public final HiltBaseActivity activity;

    public ActivityCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void injectActivity() {
        activity.injectOnce();
    }
}
