package onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import of.j_2;

import app.arch.event.Event;

import if_.l_2;

import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

/**
 * Same close request as OnboardingPrimaryTrigger, so both triggers close the screen the same way.
 */
public final class OnboardingSecondaryTrigger extends l_2 implements Function0 {
   public final OnboardingActivity activity;

   public OnboardingSecondaryTrigger(OnboardingActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      j_2<Object>[] delegatedProperties = OnboardingActivity.$$delegatedProperties;
      this.activity.getViewModel().closeEvent.j(new Event<>(Boolean.TRUE));
      return Unit.INSTANCE;
   }
}
