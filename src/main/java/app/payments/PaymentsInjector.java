package app.payments;

import ua.dorraren.mobile.app.ui.main_screen.payments.PaymentsFragment;

/**
 * Injector for {@code PaymentsFragment}, called by
 * {@link app.payments.PaymentsBaseFragment} when it attaches.
 */
public interface PaymentsInjector {
    /**
     * Called from both onAttach overloads, but the injected flag limits it to once per fragment.
     */
    void injectPaymentsFragment(PaymentsFragment fragment);
}
