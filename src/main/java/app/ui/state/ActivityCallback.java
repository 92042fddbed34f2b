/*
 * Forwards the activity's context-available event to HiltBaseActivity.injectOnce, so injection
 * runs once a Context exists rather than in the constructor.
 */
package app.ui.state;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        activity.injectOnce();
    }
}
