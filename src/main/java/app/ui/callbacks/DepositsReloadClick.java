package app.ui.callbacks;

import if_.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment;

/**
 * Click handler. The view argument is ignored, and every click opens deposit offers.
 */
public final class DepositsReloadClick extends l_2 implements Function1 {
   public final DepositsFragment fragment;

   public DepositsReloadClick(DepositsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      DepositsFragment.access$openDepositOffers(this.fragment);
      return Unit.INSTANCE;
   }
}
