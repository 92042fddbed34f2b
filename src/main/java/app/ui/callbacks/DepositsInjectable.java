/*
 * Entry point the deposits base fragment casts its component to for injection.
 */
package app.ui.callbacks;

import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment;

public interface DepositsInjectable {
   void injectDeposits(DepositsFragment fragment);
}
