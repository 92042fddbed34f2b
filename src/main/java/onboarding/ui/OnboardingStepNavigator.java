/*
 * Moves back through the onboarding navigation stack based on a numeric value.
 */
package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public final class OnboardingStepNavigator extends Lambda implements Function1 {
   public final OnboardingActivity activity;

   public OnboardingStepNavigator(OnboardingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      int step = ((Number)value).intValue();
      OnboardingActivity activity = this.activity;
      // Zero pops only the top destination; any other value is used as a destination id, and the
      // stack pops back to that destination while keeping it (inclusive false). A non-Number value
      // throws while casting.
      if(step == 0) {
         activity.getViewModel().getNavController().popBackStack();
      } else {
         activity.getViewModel().getNavController().popBackStack(step, false);
      }

      return Unit.INSTANCE;
   }
}
