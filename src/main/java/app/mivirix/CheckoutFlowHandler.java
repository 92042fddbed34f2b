/*
 * Callback taking one Boolean argument; when it is true, it looks up the object that
 * FragmentComponentLookup returns for the held checkout fragment and calls popBackStack on it.
 */
package app.mivirix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.FragmentComponentLookup;

import functions.LambdaBase;

import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutFragment;

public final class CheckoutFlowHandler extends LambdaBase implements Function1<Object, Unit> {
   public final MiviRixCheckoutFragment fragment;

   public CheckoutFlowHandler(MiviRixCheckoutFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // The argument must be a non-null Boolean, or the cast or unboxing throws.
      if (((Boolean) value).booleanValue()) {
         FragmentComponentLookup.find(this.fragment).popBackStack();
      }

      return Unit.INSTANCE;
   }
}
