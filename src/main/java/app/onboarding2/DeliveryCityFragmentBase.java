/*
 * Base for OnBoardingDeliveryCityFragment that hooks it into a Hilt component. The first attach
 * creates a context wrapper, a single FragmentComponentManager is made lazily under a lock, and
 * its component is cast to CityFragmentInjector so injection runs once. The wrapped context is
 * then returned by getContext and used by the inflater, and view model factories are resolved
 * through DefaultViewModelFactories.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.CommonUtils;

import strings.StringDecoder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import components.ComponentHolder;

import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryCityFragment;

public abstract class DeliveryCityFragmentBase extends Fragment implements ComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned only in createContextWrapper, so it is true only after the wrapper exists.
   */
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * One-shot guard shared by both onAttach overloads.
   */
  public boolean injected = false;

  public DeliveryCityFragmentBase() {
    super();
  }

  public DeliveryCityFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the flag is set; a set flag implies the
    // wrapper was already built, so it is returned as is.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperActivity = contextWrapper;
    // The wrapper is read before createContextWrapper runs, so it comes from an earlier attach;
    // the check passes when there was none or its activity matches.
    CommonUtils.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        StringDecoder.decode(9092));
    createContextWrapper();
    // The framework's onAttach(Context) may invoke this overload too, and the flag keeps injection
    // from repeating.
    if (!injected) {
      injected = true;
      CityFragmentInjector injector = (CityFragmentInjector) generatedComponent();
      OnBoardingDeliveryCityFragment fragment = (OnBoardingDeliveryCityFragment) this;
      injector.injectCity();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      CityFragmentInjector injector = (CityFragmentInjector) generatedComponent();
      // Throws ClassCastException if any class other than OnBoardingDeliveryCityFragment extends
      // this base.
      OnBoardingDeliveryCityFragment fragment = (OnBoardingDeliveryCityFragment) this;
      injector.injectCity();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock only matters for the first creation; once the field is set, the volatile read
      // skips it.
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
    // Inflated views receive a context wrapped for this fragment rather than the inflater's
    // original one.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns the factory DefaultViewModelFactories builds from this fragment and the superclass
    // default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
