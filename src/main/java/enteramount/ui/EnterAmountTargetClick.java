package enteramount.ui;

import if_.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import of.j_2;

import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment;

/**
 * Click handler. The view is ignored. This is the only handler here that selects TARGET; the
 * others all pick SOURCE.
 */
public final class EnterAmountTargetClick extends l_2 implements Function1 {
   public final EnterAmountFragment fragment;

   public EnterAmountTargetClick(EnterAmountFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      j_2<Object>[] delegatedProperties = EnterAmountFragment.$$delegatedProperties;
      EnterAmountFragment fragment = this.fragment;
      fragment.getViewModel().selectPaymentSide(PaymentSide.TARGET, fragment);
      return Unit.INSTANCE;
   }
}
