/*
 * Base class for OnBoardingSpendAverageInBankFragment that connects Hilt injection to the fragment
 * lifecycle. On attach it wraps the host context in a FragmentContextWrapper once, checks that a
 * kept wrapper matches the activity, and triggers the generated injector a single time through the
 * injected flag. getContext and onGetLayoutInflater return fragment-bound contexts,
 * generatedComponent creates the shared FragmentComponentManager on demand, and the default
 * ViewModel factory is routed through Hilt. Because onAttach casts this to
 * OnBoardingSpendAverageInBankFragment, any other subclass fails that cast.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.CommonUtils;

import components.GeneratedComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import strings.StringDecoder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSpendAverageInBankFragment;

public abstract class OnBoardingSpendAverageBaseFragment extends Fragment implements GeneratedComponent {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OnBoardingSpendAverageBaseFragment() {
  }

  public OnBoardingSpendAverageBaseFragment(int layoutId) {
    super(layoutId);
  }

  // Hands out the wrapped context; stays null before attach unless the fix is disabled.
  @Override
  public final Context getContext() {
    // contextChecked is true only after initContextWrapper has built a wrapper, so the earlier
    // wrapper is returned even when the fragment is currently detached.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a context tied to this fragment's component, not just
    // the activity's.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The wrapper is built once from the current host context, with the flag read against it; later
   * calls return at once, keeping both across detach and reattach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects reattaching to a different activity while a wrapper from an earlier attach is still
    // held.
    CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(254));
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnBoardingSpendAverageInBankFragment_GeneratedInjector injector = ((OnBoardingSpendAverageInBankFragment_GeneratedInjector) generatedComponent());
      OnBoardingSpendAverageInBankFragment fragment = (OnBoardingSpendAverageInBankFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // When hosted by an activity, super.onAttach(context) invokes onAttach(Activity) first, which
    // already builds the wrapper and injects; the flag then skips a second injection here.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnBoardingSpendAverageInBankFragment_GeneratedInjector injector = ((OnBoardingSpendAverageInBankFragment_GeneratedInjector) generatedComponent());
      OnBoardingSpendAverageInBankFragment fragment = (OnBoardingSpendAverageInBankFragment) this;
      injector.inject();
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking once the manager exists; the recheck inside componentLock
    // prevents a duplicate manager when two threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Wraps the default view model factory. */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Null before the first attach, then kept for the life of the instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextChecked;
}
