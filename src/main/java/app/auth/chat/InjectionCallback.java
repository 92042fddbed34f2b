package app.auth.chat;

import e.b_2;

/**
 * Registered in the BaseAuthByChatActivity constructor; every call defers to ensureInjected, which
 * injects only once.
 */
public final class InjectionCallback implements b_2 {

    public final BaseAuthByChatActivity owner;

    public InjectionCallback(BaseAuthByChatActivity baseAuthByChatActivity) {
        this.owner = baseAuthByChatActivity;
    }

    @Override
    public final void a() {
        owner.ensureInjected();
    }
}
