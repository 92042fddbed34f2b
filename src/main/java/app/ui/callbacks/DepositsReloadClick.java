/*
 * Click handler that opens deposit offers on the fragment each time it is invoked.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment;

public final class DepositsReloadClick extends Lambda<Unit> implements Function1<Object, Unit> {
   public final DepositsFragment fragment;

   public DepositsReloadClick(DepositsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * The clicked view is ignored; every call opens the offers and returns Unit.
    */
   @Override
   public final Unit invoke(Object view) {
      this.fragment.openDepositOffers();
      return Unit.INSTANCE;
   }
}
