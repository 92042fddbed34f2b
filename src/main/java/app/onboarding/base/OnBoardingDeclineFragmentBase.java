/*
 * Hilt-style base fragment that owns a component manager and a context wrapper, and runs a
 * one-time hook when it is attached. Each onAttach builds the wrapper through
 * ensureComponentContext. The first attach then casts generatedComponent() to PrepareCardListener
 * and calls onPrepareCardReady. getContext, the cloned layout inflater and the default view model
 * factory all go through the wrapper or Hilt's helpers instead of the raw host context.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.metrics.encoding.CommonUtils;
import components.ComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import strings.StringDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeclineFragment;

public abstract class OnBoardingDeclineFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread has published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock that guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * The flag is set before the hook is called, so the two onAttach overloads together run the
     * hook once per instance.
     */
    public boolean injectionDone = false;

    public OnBoardingDeclineFragmentBase() {}

    public OnBoardingDeclineFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs once; the wrapper and contextAttached are not refreshed when super.getContext() changes later.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            // Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the
            // context read here. getContext uses this value to decide whether a null superclass
            // context still yields the wrapper.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no attached context has been recorded; after that
        // the stored wrapper is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's DefaultViewModelFactories, which returns the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one being attached. A fragment
        // with no wrapper yet passes the check.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode(782));
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The generated component must implement PrepareCardListener, or this cast throws
            // ClassCastException.
            PrepareCardListener listener = (PrepareCardListener) generatedComponent();
            // This cast succeeds only when the instance is an OnBoardingDeclineFragment.
            OnBoardingDeclineFragment fragment = (OnBoardingDeclineFragment) this;
            listener.onPrepareCardReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can itself reach the Activity overload, and in that case
        // injectionDone is already true below.
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            PrepareCardListener listener = (PrepareCardListener) generatedComponent();
            OnBoardingDeclineFragment fragment = (OnBoardingDeclineFragment) this;
            listener.onPrepareCardReady();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            // The second check inside the lock stops two racing threads from each building a
            // manager.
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
        // Views inflated through this clone get a context wrapped for this fragment rather than
        // the plain inflater context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
