/*
 * Base onboarding activity that injects itself once, through its component, when a context first
 * becomes available.
 */
package onboarding.ui;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;

public abstract class BaseOnboardingActivity extends BaseActivity {
   public boolean injected = false;

   public BaseOnboardingActivity() {
      // Registered in the constructor so that injection runs as soon as the activity's context is
      // ready, before onCreate work that needs injected fields.
      this.addOnContextAvailableListener(new OnboardingActivityInjector(this));
   }

   @Override
   public final void injectOnce() {
      // The flag makes repeated context-available callbacks inject only once.
      if(!this.injected) {
         this.injected = true;
         ((OnboardingInjectable)this.generatedComponent()).injectOnboarding((OnboardingActivity)this);
      }

   }
}
