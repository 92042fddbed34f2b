/*
 * Contract the injectable email base casts its component to, to inject the email fragment.
 */
package app.mivirix;

import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment;

public interface EmailInjector {
   void injectEmailFragment(MiviRixCheckoutEmailFragment fragment);
}
