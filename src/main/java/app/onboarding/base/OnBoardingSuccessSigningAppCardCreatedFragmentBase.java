/*
 * Hilt-style base fragment that creates its context wrapper on the first attach or getContext and
 * creates its component manager lazily under a lock. On the first of its onAttach calls, it casts
 * generatedComponent() to OnBoardingEntryPoint and calls the argument-less inject(). getContext
 * hands back the wrapper, the layout inflater is cloned over a wrapped context, and Hilt wraps the
 * default view model factory.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessSigningAppCardCreatedFragment;

public abstract class OnBoardingSuccessSigningAppCardCreatedFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Volatile, so generatedComponent may test it outside the synchronized block.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager only.
     */
    public final Object componentLock = new Object();
    /**
     * Prevents a second inject() when both onAttach overloads run.
     */
    public boolean injectionDone = false;

    public OnBoardingSuccessSigningAppCardCreatedFragmentBase() {}

    public OnBoardingSuccessSigningAppCardCreatedFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper from super.getContext() once; contextAttached is recorded at that moment and never
     * updated.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            // The isFragmentGetContextFixDisabled result is stored for getContext's null check.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only if super.getContext() is null and nothing attached was recorded; otherwise
        // returns the stored wrapper, built on first use.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory passes through Hilt's DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper was made earlier, the attaching activity must be the one it wraps.
        // Otherwise the check is satisfied.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode(12515));
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // A ClassCastException results unless the generated component implements
            // OnBoardingEntryPoint.
            OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint) generatedComponent();
            // Requires this object to be an OnBoardingSuccessSigningAppCardCreatedFragment.
            OnBoardingSuccessSigningAppCardCreatedFragment fragment = (OnBoardingSuccessSigningAppCardCreatedFragment) this;
            // This inject() takes no arguments.
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // onAttach(Activity) can be entered from this super call, setting injectionDone before the
        // check below.
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint) generatedComponent();
            OnBoardingSuccessSigningAppCardCreatedFragment fragment = (OnBoardingSuccessSigningAppCardCreatedFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            // Re-checking inside the lock means only one manager is ever assigned.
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
        // Inflation for this fragment goes through a clone that uses the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
