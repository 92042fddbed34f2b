/*
 * Forwards each context-available event to the owner's injectOnce; its flag turns every event
 * after the first into a no-op.
 */
package app.auth.chat;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {

    public final BaseAuthByChatActivity owner;

    public InjectionCallback(BaseAuthByChatActivity baseAuthByChatActivity) {
        this.owner = baseAuthByChatActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        owner.injectOnce();
    }
}
