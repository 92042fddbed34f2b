/*
 * Tap handler on the enter-amount screen that opens product choice for the SOURCE payment side.
 */
package enteramount.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment;

public final class EnterAmountSourceTap extends Lambda implements Function1 {
   public final EnterAmountFragment fragment;

   public EnterAmountSourceTap(EnterAmountFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * The view argument is ignored; each call passes SOURCE and the fragment itself to the view
    * model's openProductChoice.
    */
   @Override
   public final Object invoke(Object view) {
      EnterAmountFragment fragment = this.fragment;
      fragment.getViewModel().openProductChoice(PaymentSide.SOURCE, fragment);
      return Unit.INSTANCE;
   }
}
