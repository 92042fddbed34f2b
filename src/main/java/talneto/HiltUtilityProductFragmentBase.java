/*
 * Hilt base for the utility payment product chooser shown as a bottom sheet. On attach it builds
 * one context wrapper, gets the component from a manager created lazily under a lock, and injects
 * the fragment once through UtilityProductInjector. getContext, layout inflation and the default
 * ViewModel factory are sent through Hilt so injected dependencies reach views and view models.
 * The subclass must be UtilityPaymentChoiceProductFragment for the injection cast to succeed.
 */
package talneto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialog.WrapContentBottomSheetFragment;

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment;

public abstract class HiltUtilityProductFragmentBase extends WrapContentBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasBaseContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only while super.getContext() is null and hasBaseContext is false. Otherwise one wrapper
    // is built and returned on every call.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * The wrapper is built at most once from the host context; hasBaseContext then mirrors the
   * library's disabled get-context fix flag, keeping getContext non-null after detach when that
   * flag is set.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition passed is true when no wrapper has been cached or the cached one points at the
    // activity being attached.
    app.metrics.encoding.j8_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(7068));
    initContextWrapper();
    // Both attach overloads may fire during one attach; the flag keeps injection to one call.
    if (!injected) {
      injected = true;
      ((UtilityProductInjector) generatedComponent()).injectUtilityPaymentChoiceProductFragment(((UtilityPaymentChoiceProductFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UtilityProductInjector) generatedComponent()).injectUtilityPaymentChoiceProductFragment(((UtilityPaymentChoiceProductFragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Volatile field plus componentLock give double-checked locking, so a single manager is
    // created even under concurrent calls.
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
    // The inflater is cloned around a Hilt wrapper so views it inflates see the fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
