/*
 * Hilt-style base fragment that lazily creates a component manager and a context wrapper for
 * itself. The first onAttach casts generatedComponent() to OnBoardingSuccessFinalInjector and
 * passes itself, cast to OnBoardingSuccessFinalFragment, to inject. The wrapper then backs
 * getContext and the cloned layout inflater, and the default view model factory is wrapped by
 * Hilt.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessFinalFragment;

public abstract class OnBoardingSuccessFinalFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Volatile, so the lock-free first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock taken only when componentManager is still null.
     */
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so inject runs once.
     */
    public boolean injectionDone = false;

    public OnBoardingSuccessFinalFragmentBase() {}

    public OnBoardingSuccessFinalFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built once and then kept; a later change in super.getContext() does not replace it.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            // contextAttached is set from isFragmentGetContextFixDisabled here, and getContext
            // reads it.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no attached context was recorded; after that the
        // kept wrapper is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper has to resolve to the same activity. The first attach, with no
        // wrapper, passes.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode(11868));
        ensureComponentContext();
        if (!injectionDone) {
            // Marked done before inject, so a repeated attach does not inject again.
            injectionDone = true;
            ((OnBoardingSuccessFinalInjector) generatedComponent()).inject((OnBoardingSuccessFinalFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass may call onAttach(Activity) from here, and then the injection has already
        // happened.
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((OnBoardingSuccessFinalInjector) generatedComponent()).inject((OnBoardingSuccessFinalFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            // A double check under the lock ensures that racing threads produce a single manager.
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
        // The inflater is cloned over a fragment-wrapped context, so inflated views carry that
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
