/*
 * Injection entry point that the Hilt component is cast to when injecting DepositDetailsFragment.
 */
package deposit.details.actions;

import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment;

public interface DepositInjector {
    void injectFragment(DepositDetailsFragment fragment);
}
