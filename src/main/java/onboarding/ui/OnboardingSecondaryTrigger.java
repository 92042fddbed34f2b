/*
 * No-argument action that asks the onboarding screen to close through the view model's close
 * event.
 */
package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import app.arch.event.Event;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public final class OnboardingSecondaryTrigger extends Lambda implements Function0 {
   public final OnboardingActivity activity;

   public OnboardingSecondaryTrigger(OnboardingActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Each call sets a new Event wrapping TRUE, the same effect as the primary trigger.
      this.activity.getViewModel().getCloseEvent().setValue(new Event<>(Boolean.TRUE));
      return Unit.INSTANCE;
   }
}
