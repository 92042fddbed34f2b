/*
 * Finishes the onboarding activity when the observed value is true.
 */
package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public final class OnboardingFinishCallback extends Lambda implements Function1 {
   public final OnboardingActivity activity;

   public OnboardingFinishCallback(OnboardingActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // False leaves the activity open; a null value throws while unboxing.
      if((Boolean)value) {
         this.activity.finish();
      }

      return Unit.INSTANCE;
   }
}
