/*
 * Injection entry point that HiltFragment calls, through its generated component, on its first
 * attach.
 */
package app.cardlock;

import ua.dorraren.mobile.app.ui.card_lock_unlock.CardLockWelcomeFragment;

public interface CardLockWelcomeInjector {
    void inject(CardLockWelcomeFragment cardLockWelcomeFragment);
}
