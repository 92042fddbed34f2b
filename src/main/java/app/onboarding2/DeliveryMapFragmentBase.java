/*
 * Base for OnBoardingDeliveryMapFragment that binds it to a Hilt component. On attach it makes a
 * context wrapper once, creates one FragmentComponentManager on first request, and casts the
 * component to MapFragmentInjector to inject once. getContext and onGetLayoutInflater expose the
 * wrapped context, and the view model factory comes from DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryMapFragment;

public abstract class DeliveryMapFragmentBase extends Fragment implements ComponentHolder {
  /**
   * Not cleared by this class once built, so reattaching keeps the first wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Volatile so a read outside the lock never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public DeliveryMapFragmentBase() {
    super();
  }

  public DeliveryMapFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void createContextWrapper() {
    // Later calls return at once, keeping both the wrapper and the flag from the first call.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only if there is no base context and the flag is false; a true flag comes with
    // an already built wrapper.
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
    // Passes when no earlier wrapper exists, or when the earlier wrapper's activity is the one
    // being attached now.
    CommonUtils.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        StringDecoder.decode(8933));
    createContextWrapper();
    // Both overloads can run for one attach, because the framework's onAttach(Context) may call
    // onAttach(Activity); the flag lets only the first inject.
    if (!injected) {
      injected = true;
      MapFragmentInjector injector = (MapFragmentInjector) generatedComponent();
      OnBoardingDeliveryMapFragment fragment = (OnBoardingDeliveryMapFragment) this;
      injector.injectMap();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      MapFragmentInjector injector = (MapFragmentInjector) generatedComponent();
      OnBoardingDeliveryMapFragment fragment = (OnBoardingDeliveryMapFragment) this;
      injector.injectMap();
    }
  }

  @Override
  public final Object generatedComponent() {
    // At most one manager is created here, even if several threads make the first call together.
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
    // Views inflated by this fragment get its wrapped context instead of the plain one.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines this fragment with the superclass default factory through
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
