/*
 * Base for SepRequisitesConfirmationFragment that implements GeneratedComponentManager so that it
 * can supply a Hilt component. The first attach creates a context wrapper, generatedComponent
 * lazily builds one FragmentComponentManager, and its component is cast to
 * ConfirmationFragmentInjector to inject once. The wrapper then serves getContext and the
 * inflater, and DefaultViewModelFactories supplies the view model factory.
 */
package app.payment.sep;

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

import dagger.hilt.internal.GeneratedComponentManager;

import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationFragment;

public abstract class SepRequisitesConfirmationFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built on first use and not reset by this class, so every later attach reuses it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so injection happens once per instance.
   */
  public boolean injected = false;

  public SepRequisitesConfirmationFragmentBase() {
    super();
  }

  public SepRequisitesConfirmationFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void createContextWrapper() {
    // Runs its body only while no wrapper exists, so the flag keeps the value from that first
    // call.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when no base context exists and the flag is false; the flag is set in the same
    // step as the wrapper, so a true flag means there is a wrapper to return.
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
    // The field still holds any wrapper from a prior attach; the check passes when none exists or
    // when that wrapper's activity matches the new one.
    CommonUtils.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        StringDecoder.decode(3061));
    createContextWrapper();
    // The framework's onAttach(Context) can call this overload too, so the flag prevents a double
    // injection.
    if (!injected) {
      injected = true;
      ConfirmationFragmentInjector injector = (ConfirmationFragmentInjector) generatedComponent();
      // The cast throws ClassCastException unless the instance is a
      // SepRequisitesConfirmationFragment.
      SepRequisitesConfirmationFragment fragment = (SepRequisitesConfirmationFragment) this;
      injector.injectConfirmation();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      ConfirmationFragmentInjector injector = (ConfirmationFragmentInjector) generatedComponent();
      SepRequisitesConfirmationFragment fragment = (SepRequisitesConfirmationFragment) this;
      injector.injectConfirmation();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking on componentLock, so concurrent first calls yield a single manager.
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
    // Cloning with the wrapped context makes inflated views see this fragment's component context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed over with this fragment, and the returned factory serves
    // view model requests.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
