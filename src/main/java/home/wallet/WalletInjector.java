/*
 * Contract the wallet fragment base casts its component to, to inject HomeWalletFragment.
 */
package home.wallet;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment;

public interface WalletInjector {
   void injectWalletFragment(HomeWalletFragment fragment);
}
