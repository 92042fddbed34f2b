/*
 * Injects AuthByChatActivity at most once: the constructor registers an InjectionCallback that
 * calls injectOnce when a context becomes available, and the injected flag blocks repeats.
 */
package app.auth.chat;

import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity;
import ua.dorraren.mobile.app.ui.base.BaseActivity;

public abstract class BaseAuthByChatActivity extends BaseActivity {

    public boolean injected = false;

    public BaseAuthByChatActivity() {
        super();
        // Injection is triggered by the registered callback.
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call during injection is
            // skipped.
            injected = true;
            ((AuthByChatInjector) generatedComponent()).injectActivity((AuthByChatActivity) this);
        }
    }
}
