/*
 * Contract the injectable checkout base casts its component to, to inject the checkout fragment.
 */
package app.mivirix;

import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutFragment;

public interface CheckoutInjector {
   void injectCheckoutFragment(MiviRixCheckoutFragment fragment);
}
