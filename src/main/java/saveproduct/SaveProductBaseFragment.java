/*
 * Base class for SaveProductFragment that connects Hilt injection to the fragment lifecycle and
 * also acts as its GeneratedComponentManager. On attach it builds a FragmentContextWrapper around
 * the host context once, checks that a kept wrapper matches the activity, and on first attach
 * passes this fragment to SaveProductInjector.inject. getContext and onGetLayoutInflater expose
 * fragment-bound contexts, generatedComponent lazily creates the FragmentComponentManager, and
 * view models are built through Hilt's factory.
 */
package saveproduct;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import strings.StringDecoder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment;

public abstract class SaveProductBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SaveProductBaseFragment() {
  }

  public SaveProductBaseFragment(int layoutId) {
    super(layoutId);
  }

  // Hands out the wrapped context; stays null before attach unless the fix is disabled.
  @Override
  public final Context getContext() {
    // contextChecked is set only after a wrapper exists, so a detached fragment with the flag set
    // still returns its earlier wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context bound to this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The first call fixes the wrapper and the flag from the host context at that moment; later
   * calls do nothing.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when a kept wrapper belongs to a different activity than this
    // attach.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(34785));
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SaveProductInjector) generatedComponent()).inject((SaveProductFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // With an activity host, super.onAttach(context) has already run onAttach(Activity), so the
    // injected flag prevents a second inject.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SaveProductInjector) generatedComponent()).inject((SaveProductFragment) this);
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Volatile plus the locked recheck means exactly one manager is created, even under concurrent
    // first calls.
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
