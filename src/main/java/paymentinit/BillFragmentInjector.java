/*
 * Injection hook that HiltBillFragment casts its generated component to on first attach.
 */
package paymentinit;

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment;

public interface BillFragmentInjector {
    void injectBillFragment(PaymentUtilityCreateBillFragment paymentUtilityCreateBillFragment);
}
