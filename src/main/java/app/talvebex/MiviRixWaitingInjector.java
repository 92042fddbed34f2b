package app.talvebex;

import ua.dorraren.mobile.app.ui.deposit_open.success.MiviRixWaitingFragment;

/**
 * Injector for {@code MiviRixWaitingFragment}, called by
 * {@link app.talvebex.MiviRixWaitingBaseFragment} when it attaches.
 */
public interface MiviRixWaitingInjector {
    /**
     * Called at most once per fragment instance, because the base fragment's injected flag guards
     * both onAttach overloads.
     */
    void injectMiviRixWaitingFragment(MiviRixWaitingFragment fragment);
}
