/*
 * The component interface through which HiltBaseFragment injects members into a
 * ChoosePaymentProductFragment.
 */
package currency.filter;

import ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product.ChoosePaymentProductFragment;

public interface ChoosePaymentProductInjector {
    void injectFragment(ChoosePaymentProductFragment choosePaymentProductFragment);
}
