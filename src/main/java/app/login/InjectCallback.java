/*
 * Listener that forwards the activity's context-available event to the owner's injectOnce, so
 * injection runs only once a context exists.
 */
package app.login;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectCallback implements OnContextAvailableListener {
    public final InjectingActivity owner;

    public InjectCallback(InjectingActivity injectingActivity) {
        this.owner = injectingActivity;
    }

    @Override // listeners.ActivityInjectListener
    public final void onContextAvailable(android.content.Context context) {
        this.owner.injectOnce();
    }
}
