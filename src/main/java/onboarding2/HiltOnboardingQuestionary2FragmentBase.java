/*
 * Base for the onboarding conditions fragment that hooks it into Hilt injection. On attach it
 * builds one context wrapper, then asks a lazily created component manager for the component and
 * injects the fragment through OnboardingConditionsInjector. getContext, the layout inflater and
 * the default ViewModel factory all go through Hilt, so inflated views and view models see the
 * fragment's component. The concrete subclass must be OnboardingNGQues2ConditionsFragment, or the
 * injection cast throws ClassCastException.
 */
package onboarding2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment;

public abstract class HiltOnboardingQuestionary2FragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null only when super.getContext() is null and hasBaseContext is false. Otherwise the lazily built
    // wrapper is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * Builds the wrapper only once, from the host context, and records whether the library's
   * get-context fix is disabled; when it is, hasBaseContext is true and getContext keeps returning
   * the wrapper even after super.getContext() turns null.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition passed here holds only when no wrapper exists yet or the existing one was
    // built for this same activity.
    app.metrics.encoding.j8_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(4553));
    initContextWrapper();
    // Both onAttach overloads can run for one attach, so this flag limits injection to a single
    // call.
    if (!injected) {
      injected = true;
      ((OnboardingConditionsInjector) generatedComponent()).injectOnboardingNGQues2ConditionsFragment(((OnboardingNGQues2ConditionsFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((OnboardingConditionsInjector) generatedComponent()).injectOnboardingNGQues2ConditionsFragment(((OnboardingNGQues2ConditionsFragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus componentLock mean only one manager is
    // created even if threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a Hilt wrapper, so views inflated through it resolve against the
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public HiltOnboardingQuestionary2FragmentBase() {
  }

  public HiltOnboardingQuestionary2FragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
