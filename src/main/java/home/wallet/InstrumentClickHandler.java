/*
 * Click callback bound to one card row; it ignores the view argument and passes the captured
 * instrument to the holder's card-click callback.
 */
package home.wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.data.network.model.product.Instrument;

public final class InstrumentClickHandler extends Lambda implements Function1 {
   public final CardItemViewHolder holder;
   public final Instrument instrument;

   public InstrumentClickHandler(CardItemViewHolder holder, Instrument instrument) {
      super(1);
      this.holder = holder;
      this.instrument = instrument;
   }

   @Override
   public final Object invoke(Object view) {
      // The callback is read at click time, so one replaced after binding is the one invoked.
      this.holder.getOnCardClick().invoke(this.instrument);
      return Unit.INSTANCE;
   }
}
