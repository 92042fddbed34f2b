/*
 * Base for OnBoardingDeliveryDeliverOfficesFragment that ties it to a Hilt component. Attaching
 * builds a context wrapper once, creates one FragmentComponentManager on demand, and casts its
 * component to DeliverOfficesFragmentInjector to inject a single time. The same wrapper backs
 * getContext and the inflater, and view model creation goes through DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverOfficesFragment;

public abstract class DeliverOfficesFragmentBase extends Fragment implements ComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so neither onAttach overload injects a second time.
   */
  public boolean injected = false;

  public DeliverOfficesFragmentBase() {
    super();
  }

  public DeliverOfficesFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void createContextWrapper() {
    // The wrapper and the flag are fixed at first use and are not recomputed here.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only with no base context and a false flag; since the flag is assigned
    // alongside the wrapper, a true flag guarantees there is a wrapper to return.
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
    // On first attach the field is still null and the check passes; on a later attach it passes
    // only if the kept wrapper resolves to the same activity.
    CommonUtils.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        StringDecoder.decode(8983));
    createContextWrapper();
    if (!injected) {
      injected = true;
      DeliverOfficesFragmentInjector injector = (DeliverOfficesFragmentInjector) generatedComponent();
      // The cast throws ClassCastException unless this instance is an
      // OnBoardingDeliveryDeliverOfficesFragment.
      OnBoardingDeliveryDeliverOfficesFragment fragment = (OnBoardingDeliveryDeliverOfficesFragment) this;
      injector.injectOffices();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      DeliverOfficesFragmentInjector injector = (DeliverOfficesFragmentInjector) generatedComponent();
      OnBoardingDeliveryDeliverOfficesFragment fragment = (OnBoardingDeliveryDeliverOfficesFragment) this;
      injector.injectOffices();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock and again inside it, so this method creates at most one
    // manager.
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
    // Cloning with a wrapped context makes views inflated here see this fragment's Hilt context.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory and this fragment go to DefaultViewModelFactories, whose result
    // answers view model requests.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
