/*
 * Injection entry point that BasePaymentCheckoutFragment casts its component to.
 */
package app.payment.fragments;

import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment;

public interface PaymentCheckoutInjector {

    void injectPaymentCheckoutFragment(PaymentCheckoutFragment paymentCheckoutFragment);
}
