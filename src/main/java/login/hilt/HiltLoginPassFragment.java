/*
 * Gives LoginPassFragment Hilt support. The first attach, through either overload, builds a
 * context wrapper over the host context and injects the fragment through
 * LoginPassFragmentInjector. The component behind that injector is created once, lazily, under a
 * lock. getContext, onGetLayoutInflater and the view model factory then expose the same wrapper
 * and component to the rest of the fragment.
 */
package login.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment;

public abstract class HiltLoginPassFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Read without the lock first, so volatile is needed for safe publication of the manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the Hilt flag at wrapper creation. While false, a null framework context makes
     * getContext return null.
     */
    public boolean disableGetContextFix;
    /**
     * Keeps inject from running twice when both attach overloads fire.
     */
    public boolean injected = false;

    public HiltLoginPassFragment() {
    }

    public HiltLoginPassFragment(int i) {
        super(i);
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper; later calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless the flag disables this check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    // component.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The null check is repeated inside the lock so concurrent callers share one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper exists, it must come from the same activity, or checkState throws with the
        // decoded message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, StringDecoder.decode(19479));
        initContextWrapper();
        if (!this.injected) {
            // Set ahead of injection; a throwing injection is not retried.
            this.injected = true;
            ((LoginPassFragmentInjector) generatedComponent()).inject((LoginPassFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginPassFragmentInjector) generatedComponent()).inject((LoginPassFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflates through a wrapped context so that views can reach the fragment component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
