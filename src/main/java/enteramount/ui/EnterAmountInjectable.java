/*
 * Entry point the enter-amount base fragment uses for injection.
 */
package enteramount.ui;

import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment;

public interface EnterAmountInjectable {
   void injectEnterAmount(EnterAmountFragment fragment);
}
