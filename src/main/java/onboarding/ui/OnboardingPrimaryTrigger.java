/*
 * No-argument action that asks the onboarding screen to close by posting to the view model's close
 * event.
 */
package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import app.arch.event.Event;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public final class OnboardingPrimaryTrigger extends Lambda implements Function0 {
   public final OnboardingActivity activity;

   public OnboardingPrimaryTrigger(OnboardingActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Each call sets a new Event wrapping TRUE, so a repeated press posts a fresh value instead
      // of reusing the old one.
      this.activity.getViewModel().getCloseEvent().setValue(new Event<>(Boolean.TRUE));
      return Unit.INSTANCE;
   }
}
