/*
 * Base for SepRequisitesFragment that implements GeneratedComponentManager so it can expose a Hilt
 * component. Attaching builds a context wrapper once and lazily creates one
 * FragmentComponentManager. It then casts the component to SepRequisitesInjector and passes this
 * fragment to it, so injection runs a single time. getContext and the inflater use the wrapper,
 * and view model factories come from DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment;

public abstract class SepRequisitesFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Volatile so the unlocked check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second pass through either onAttach overload skips injection.
   */
  public boolean injected = false;

  public SepRequisitesFragmentBase() {
    super();
  }

  public SepRequisitesFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null with no base context unless the flag is set; since the flag is set together
    // with the wrapper, a set flag means the wrapper can be returned.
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
    // The check compares the wrapper kept from an earlier attach with this activity, and passes on
    // first attach when the field is null.
    CommonUtils.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        StringDecoder.decode(2942));
    createContextWrapper();
    if (!injected) {
      // The injector receives this instance, and the cast to SepRequisitesFragment throws
      // ClassCastException for any other subclass.
      injected = true;
      ((SepRequisitesInjector) generatedComponent()).injectSepRequisites((SepRequisitesFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      ((SepRequisitesInjector) generatedComponent()).injectSepRequisites((SepRequisitesFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Only the first call creates a manager; later calls return the stored manager's component.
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
    // Inflated views get a context wrapped for this fragment instead of the original.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass default to DefaultViewModelFactories and returns the
    // result.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
