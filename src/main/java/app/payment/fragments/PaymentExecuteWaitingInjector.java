/*
 * Injection target for PaymentExecuteWaitingFragment. BasePaymentExecuteWaitingFragment calls it
 * once per instance.
 */
package app.payment.fragments;

import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentExecuteWaitingFragment;

public interface PaymentExecuteWaitingInjector {

    void injectPaymentExecuteWaitingFragment(PaymentExecuteWaitingFragment paymentExecuteWaitingFragment);
}
