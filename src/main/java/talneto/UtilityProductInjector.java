/*
 * Hilt component contract that injects dependencies into the utility payment product chooser
 * fragment.
 */
package talneto;

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment;

public interface UtilityProductInjector {
  void injectUtilityPaymentChoiceProductFragment(UtilityPaymentChoiceProductFragment fragment);
}
