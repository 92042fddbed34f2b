/*
 * Base class for OnBoardingSuccessCommonFragment that connects Hilt components to the fragment
 * lifecycle. On attach it builds a FragmentContextWrapper around the host context once, checks
 * that a kept wrapper matches the activity, and on the first attach only casts the generated
 * component to IncomeSourceCallback and calls onIncomeSourceSelected. getContext and
 * onGetLayoutInflater expose fragment-bound contexts, generatedComponent lazily creates the
 * FragmentComponentManager, and view models go through Hilt's factory. A subclass other than
 * OnBoardingSuccessCommonFragment fails the cast in onAttach.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessCommonFragment;

public abstract class OnBoardingSuccessCommonBaseFragment extends Fragment implements GeneratedComponent {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OnBoardingSuccessCommonBaseFragment() {
  }

  public OnBoardingSuccessCommonBaseFragment(int layoutId) {
    super(layoutId);
  }

  // Hands out the wrapped context; stays null before attach unless the fix is disabled.
  @Override
  public final Context getContext() {
    // contextChecked turns true only once a wrapper exists, so a detached fragment with the flag
    // set still gets its earlier wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with a fragment-bound context that can reach this fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Only the first call does work; the host context at that moment fixes the wrapper and the
   * recorded flag.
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
    // A wrapper held from an earlier attach must belong to this activity; otherwise the state
    // check fails.
    CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(221));
    initContextWrapper();
    // The flag is never reset, so the callback runs once per instance even across reattachment.
    if (!injected) {
      injected = true;
      IncomeSourceCallback callback = (IncomeSourceCallback) generatedComponent();
      OnBoardingSuccessCommonFragment fragment = (OnBoardingSuccessCommonFragment) this;
      callback.onIncomeSourceSelected();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // With an activity host, super.onAttach(context) has already run onAttach(Activity), so the
    // callback is not invoked again here.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      IncomeSourceCallback callback = (IncomeSourceCallback) generatedComponent();
      OnBoardingSuccessCommonFragment fragment = (OnBoardingSuccessCommonFragment) this;
      callback.onIncomeSourceSelected();
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // The volatile field plus the locked recheck produce exactly one manager even if threads race.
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

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextChecked;
}
