/*
 * Base class for OnBoardingSigningCustSecretWordFragment that connects Hilt injection to the
 * fragment lifecycle. Attaching builds a FragmentContextWrapper around the host context once,
 * verifies that a kept wrapper still belongs to the same activity, and runs the generated injector
 * a single time, guarded by the injected flag. getContext and onGetLayoutInflater expose
 * fragment-bound contexts, generatedComponent lazily creates the shared FragmentComponentManager,
 * and view models are built through Hilt's factory. onAttach casts this to
 * OnBoardingSigningCustSecretWordFragment, so any other subclass fails that cast.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningCustSecretWordFragment;

public abstract class OnBoardingSigningSecretWordBaseFragment extends Fragment implements GeneratedComponent {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OnBoardingSigningSecretWordBaseFragment() {
  }

  public OnBoardingSigningSecretWordBaseFragment(int layoutId) {
    super(layoutId);
  }

  // Hands out the wrapped context; stays null before attach unless the fix is disabled.
  @Override
  public final Context getContext() {
    // contextChecked becomes true only inside initContextWrapper, after the wrapper is built, so a
    // detached fragment with the flag set still returns its earlier wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a fragment-bound wrapper lets views created for this fragment reach its
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Runs its body only while no wrapper exists, so the host context of the first call fixes both
   * the wrapper and the recorded flag for this instance.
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
    // If a wrapper is already kept from an earlier attach, the new activity must be the one it
    // wraps; otherwise the state check fails.
    CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(235));
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnBoardingSigningCustSecretWordFragment_GeneratedInjector injector = ((OnBoardingSigningCustSecretWordFragment_GeneratedInjector) generatedComponent());
      OnBoardingSigningCustSecretWordFragment fragment = (OnBoardingSigningCustSecretWordFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // With an activity host, super.onAttach(context) runs onAttach(Activity) first, so the wrapper
    // and injection below are already done and the injected flag skips a second injection.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnBoardingSigningCustSecretWordFragment_GeneratedInjector injector = ((OnBoardingSigningCustSecretWordFragment_GeneratedInjector) generatedComponent());
      OnBoardingSigningCustSecretWordFragment fragment = (OnBoardingSigningCustSecretWordFragment) this;
      injector.inject();
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile makes the fast-path read safe, and the recheck under
    // componentLock keeps a single manager when threads race.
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
   * Created on the first attach and kept afterwards; returned by getContext.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextChecked;
}
