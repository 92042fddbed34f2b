/*
 * Refresh handler for the deposits screen that restarts loading. After invoke casts and unboxes
 * its argument, it posts a ViewActionRunnable built from the binding and 0 to refreshLayout with a
 * 250 ms delay, and then requests deposits from the fragment's view model.
 */
package app.ui.callbacks;

import app.ui.binding2.FragmentMainscreenDepositsBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment;

public final class DepositsRefreshCallback extends Lambda<Unit> implements Function1<Object, Unit> {
   public final FragmentMainscreenDepositsBinding binding;
   public final DepositsFragment fragment;

   public DepositsRefreshCallback(FragmentMainscreenDepositsBinding binding, DepositsFragment fragment) {
      super(1);
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * Unboxing the argument throws if it is null or not a Boolean; otherwise its value does not
    * change what follows.
    */
   @Override
   public final Unit invoke(Object value) {
      ((Boolean)value).booleanValue();
      this.binding.refreshLayout.postDelayed(new ViewActionRunnable(this.binding, 0), 250L);
      this.fragment.getDepositsViewModel().getDeposits(false, true);
      return Unit.INSTANCE;
   }
}
