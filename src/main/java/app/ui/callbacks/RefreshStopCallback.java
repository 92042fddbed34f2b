/*
 * Stops the deposits pull-to-refresh indicator when told to.
 */
package app.ui.callbacks;

import app.ui.binding2.FragmentMainscreenDepositsBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshStopCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final FragmentMainscreenDepositsBinding binding;

   public RefreshStopCallback(FragmentMainscreenDepositsBinding binding) {
      super(1);
      this.binding = binding;
   }

   @Override
   public final Unit invoke(Object value) {
      // Acts only when the value is true and the layout is refreshing; false leaves it alone, and
      // null throws while unboxing.
      if((Boolean)value && this.binding.refreshLayout.isRefreshing()) {
         this.binding.refreshLayout.setRefreshing(false);
      }

      return Unit.INSTANCE;
   }
}
