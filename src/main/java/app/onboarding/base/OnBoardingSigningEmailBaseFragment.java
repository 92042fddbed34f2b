/*
 * Base class for OnBoardingSigningCustEMailFragment that connects Hilt injection to the fragment
 * lifecycle. On attach it builds a FragmentContextWrapper around the host context once, checks
 * that a kept wrapper belongs to the same activity, and runs the generated injector a single time,
 * guarded by the injected flag. getContext and onGetLayoutInflater hand out fragment-bound
 * contexts, generatedComponent creates the shared FragmentComponentManager lazily, and view model
 * creation goes through Hilt's factory. Because onAttach casts this to
 * OnBoardingSigningCustEMailFragment, any other subclass fails that cast.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningCustEMailFragment;

public abstract class OnBoardingSigningEmailBaseFragment extends Fragment implements GeneratedComponent {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OnBoardingSigningEmailBaseFragment() {
  }

  public OnBoardingSigningEmailBaseFragment(int layoutId) {
    super(layoutId);
  }

  // Hands out the wrapped context; stays null before attach unless the fix is disabled.
  @Override
  public final Context getContext() {
    // contextChecked is set only inside initContextWrapper, so it can be true only once a wrapper
    // exists; a detached fragment then still gets the wrapper from its earlier attach.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper, so views inflated here reach this
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Builds the wrapper from the host context of the first call and records the flag against that
   * same context; later calls do nothing, so both survive detach and reattach.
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
    // A wrapper kept from an earlier attach must resolve to this same activity; reattaching to
    // another activity fails the state check.
    CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(297));
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnBoardingSigningCustEMailFragment_GeneratedInjector injector = ((OnBoardingSigningCustEMailFragment_GeneratedInjector) generatedComponent());
      OnBoardingSigningCustEMailFragment fragment = (OnBoardingSigningCustEMailFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // When the host is an activity, super.onAttach(context) runs the Activity overload first,
    // which builds the wrapper and injects, so both steps below find the work already done.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnBoardingSigningCustEMailFragment_GeneratedInjector injector = ((OnBoardingSigningCustEMailFragment_GeneratedInjector) generatedComponent());
      OnBoardingSigningCustEMailFragment fragment = (OnBoardingSigningCustEMailFragment) this;
      injector.inject();
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // The volatile field lets this unlocked read see a fully built manager, and the second check
    // under componentLock stops two threads from each creating one.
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
   * Null until the first initContextWrapper call and never cleared afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextChecked;
}
