/*
 * Injection contract: BaseAuthByChatActivity casts its generated component to this type and calls
 * injectActivity at most once.
 */
package app.auth.chat;

import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity;

public interface AuthByChatInjector {
    void injectActivity(AuthByChatActivity authByChatActivity);
}
