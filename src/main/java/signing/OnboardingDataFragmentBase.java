/*
 * Hilt base for the onboarding signing data fragment. Attaching wraps the host context, creates
 * the fragment's component once and injects through OnboardingDataFragmentInjector. getContext and
 * onGetLayoutInflater return wrapped contexts bound to that component, and the view model factory
 * is routed through Hilt. The concrete class must be OnboardingNGSigningAppCustDataFragment, which
 * the injection call casts this to.
 */
package signing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment;

public abstract class OnboardingDataFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager set inside the lock in generatedComponent is seen fully built by
   * threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Guards against injecting the fragment more than once.
  public boolean injected = false;

  /**
   * Created once and reused, so it stays bound to the context present when it was first built.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the host context is gone.
   */
  public boolean hasHiltContext;

  public OnboardingDataFragmentBase() {
  }

  public OnboardingDataFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The factory result is cast to FragmentContextWrapper, so a different wrapper type would
      // throw ClassCastException here.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to an activity other than the one the existing wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(6155));
    ensureContextWrapper();
    // The flag makes injection happen once even when both onAttach overloads run for the same
    // attach, or the fragment attaches again.
    if (!injected) {
      injected = true;
      ((OnboardingDataFragmentInjector) generatedComponent()).injectDataFragment((OnboardingNGSigningAppCustDataFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OnboardingDataFragmentInjector) generatedComponent()).injectDataFragment((OnboardingNGSigningAppCustDataFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, so they can reach its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // No wrapped context while detached, unless the flag says otherwise.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The check is repeated under the lock so that two threads arriving together still create only
    // one manager.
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
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the default factory for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
