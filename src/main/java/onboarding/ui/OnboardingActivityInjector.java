/*
 * Listener that forwards the context-available callback to the activity's injectOnce.
 */
package onboarding.ui;

public final class OnboardingActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
   public final BaseOnboardingActivity activity;

   public OnboardingActivityInjector(BaseOnboardingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {
      this.activity.injectOnce();
   }
}
