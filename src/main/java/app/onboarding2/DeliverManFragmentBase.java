/*
 * Base for OnBoardingDeliveryDeliverManFragment that connects it to a Hilt component. On attach it
 * builds a context wrapper once, lazily creates one FragmentComponentManager, and casts that
 * manager's component to DeliverManFragmentInjector to inject a single time. After that,
 * getContext and the layout inflater hand out the wrapped context, and view model factories come
 * from DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryDeliverManFragment;

public abstract class DeliverManFragmentBase extends Fragment implements ComponentHolder {
  /**
   * Built on first use by createContextWrapper and not reset by this class, so a reattach reuses
   * it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public DeliverManFragmentBase() {
    super();
  }

  public DeliverManFragmentBase(int contentLayoutId) {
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
    // Returns null only when there is no base context and the flag is false; the flag is assigned
    // together with the wrapper, so a true flag means a wrapper already exists to return.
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
    // Passes on first attach, when no wrapper exists yet; on a later attach it passes only if the
    // kept wrapper resolves to this same activity.
    CommonUtils.checkState(
        wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
        StringDecoder.decode(9054));
    createContextWrapper();
    // The framework's onAttach(Context) can dispatch to this overload as well, so the flag stops a
    // second injection.
    if (!injected) {
      injected = true;
      DeliverManFragmentInjector injector = (DeliverManFragmentInjector) generatedComponent();
      OnBoardingDeliveryDeliverManFragment fragment = (OnBoardingDeliveryDeliverManFragment) this;
      injector.injectDeliverMan();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    if (!injected) {
      injected = true;
      DeliverManFragmentInjector injector = (DeliverManFragmentInjector) generatedComponent();
      OnBoardingDeliveryDeliverManFragment fragment = (OnBoardingDeliveryDeliverManFragment) this;
      injector.injectDeliverMan();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking, so concurrent first calls create at most one manager.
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
    // Views inflated by this fragment get the wrapped context tied to this fragment instead of the
    // plain one.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed along with this fragment, and the result serves
    // this fragment's view model requests.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
