/*
 * Provides the Hilt wiring for OnboardingNGCardMakeInProgressFragment. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager, and calls the no-argument inject() on that
 * component cast to CardMakeInProgressInjector. The same wrapper is returned by getContext and is
 * used to clone the layout inflater. ViewModels come from Hilt's fragment factory.
 */
package onboarding.fragments.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;
import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGCardMakeInProgressFragment;

/* Hilt base: wraps the fragment context and runs the component injection once. */
public abstract class CardMakeInProgressBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread created.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHiltContext;

  public boolean injected = false;

  public CardMakeInProgressBaseFragment() {}

  public CardMakeInProgressBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the wrapper only while it is null, so later calls keep the first wrapper. The flag is
   * read at the same moment, from the base context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Gives j8_2.e the condition that no wrapper exists yet or that the existing one belongs to
    // the activity now attaching.
    j8_2.e(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(2360));
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement CardMakeInProgressInjector, and this instance must be an
      // OnboardingNGCardMakeInProgressFragment; otherwise a cast throws ClassCastException.
      CardMakeInProgressInjector injector = (CardMakeInProgressInjector) generatedComponent();
      OnboardingNGCardMakeInProgressFragment fragment = (OnboardingNGCardMakeInProgressFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // When the host is an activity, super.onAttach(context) has already run onAttach(Activity),
    // which injected. The flag stops a second injection here.
    if (!injected) {
      injected = true;
      CardMakeInProgressInjector injector = (CardMakeInProgressInjector) generatedComponent();
      OnboardingNGCardMakeInProgressFragment fragment = (OnboardingNGCardMakeInProgressFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates the manager at most once per fragment, and later calls skip
    // the lock.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false; otherwise it returns
    // the wrapper, which may have been built during an earlier attach.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get an inflater whose context is a Hilt wrapper tied to this
    // fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
