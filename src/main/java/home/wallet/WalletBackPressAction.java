/*
 * Click callback that sends a press to the host activity's back-press dispatcher, so it acts like
 * a system back press.
 */
package home.wallet;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment;

public final class WalletBackPressAction extends Lambda implements Function1 {
   public final HomeWalletFragment fragment;

   public WalletBackPressAction(HomeWalletFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      ComponentActivity activity = this.fragment.getActivity();
      // getActivity is null when the fragment is not attached; then the press is dropped instead
      // of throwing.
      if (activity != null) {
         OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
         if (dispatcher != null) {
            dispatcher.onBackPressed();
         }
      }

      return Unit.INSTANCE;
   }
}
