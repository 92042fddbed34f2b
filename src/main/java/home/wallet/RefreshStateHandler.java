/*
 * Kotlin function reference bound to a HomeWalletFragment receiver that applies a Boolean state to
 * the wallet's swipe-refresh indicator. When getBinding returns null, it logs a warning naming the
 * fragment and changes nothing.
 */
package home.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.reflect.KProperty;

import logging.Logger;

import app.ui.binding2.MainScreenWalletBinding;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment;

public final class RefreshStateHandler extends FunctionReferenceImpl implements Function1 {
   public RefreshStateHandler(Object receiver) {
      // Arity is 1; the receiver is the fragment later cast in invoke, with two decoded strings as
      // the reference's name and signature metadata.
      super(1, receiver, HomeWalletFragment.class, StringDecoder.decode(6650), StringDecoder.decode(6651), 0);
   }

   @Override
   public final Object invoke(Object value) {
      boolean booleanValue = ((Boolean) value).booleanValue();
      HomeWalletFragment fragment = (HomeWalletFragment) this.receiver;
      MainScreenWalletBinding binding = fragment.getBinding();
      if (binding == null) {
         String message = new StringBuilder().append(fragment).append(StringDecoder.decode(6652)).toString();
         Logger.log.warning(message);
      } else {
         String message = new StringBuilder(StringDecoder.decode(6653)).append(booleanValue).toString();
         Logger.log.debug(message);
         // Inverted mapping: true stops the refresh spinner and false shows it.
         binding.cardAccountSwipeRefreshLayout.setRefreshing(!booleanValue);
      }

      return Unit.INSTANCE;
   }
}
