/*
 * Hilt base for the questionary onboarding fragment. Attaching builds a single context wrapper,
 * obtains the component from a lazily made manager and injects the fragment once via
 * OnboardingQuestionaryInjector. Context lookups, inflation and the default ViewModel factory are
 * routed through Hilt. The subclass must be OnboardingNGQues2Fragment, since injection casts this
 * to that type.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment;

public abstract class HiltOnboardingQuestionaryFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Yields null only if super.getContext() is null and hasBaseContext is false. Otherwise it returns the
    // single cached wrapper.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * Creates the wrapper on first need only; hasBaseContext takes the library flag for the disabled
   * get-context fix, which decides whether getContext still returns the wrapper once the host
   * context is gone.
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
    // The condition given is true when there is no cached wrapper or it belongs to the activity
    // now attaching.
    app.metrics.encoding.j8_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(4530));
    initContextWrapper();
    // The injected flag stops a second injection when both attach overloads are called for the
    // same attach.
    if (!injected) {
      injected = true;
      ((OnboardingQuestionaryInjector) generatedComponent()).injectOnboardingNGQues2Fragment(((OnboardingNGQues2Fragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((OnboardingQuestionaryInjector) generatedComponent()).injectOnboardingNGQues2Fragment(((OnboardingNGQues2Fragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The null check outside the lock skips locking once the manager exists; the one inside stops
    // two threads from each creating one.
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
    // Inflation goes through a clone bound to a Hilt wrapper context, so child views get the
    // fragment's injected dependencies.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public HiltOnboardingQuestionaryFragmentBase() {
  }

  public HiltOnboardingQuestionaryFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models of this fragment can receive Hilt-injected
    // arguments.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
