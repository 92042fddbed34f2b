/*
 * Gives LoginBioDummyFragment Hilt support through a lazily built fragment component and a context
 * wrapper over the host context. Either onAttach overload makes the wrapper first, then asks the
 * component, cast to LoginBioDummyFragmentInjector, to inject exactly once. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater into a wrapped context. This keeps inflated
 * views and default view models tied to the same component.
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

import ua.dorraren.mobile.app.ui.login.fragments.LoginBioDummyFragment;

public abstract class HiltLoginBioDummyFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile pairs with the lock in generatedComponent so that a manager published by one thread
     * is fully visible to others.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final lock object guarding the single creation of the component manager.
     */
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When false, getContext yields null as soon as the
     * framework context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Stops a second injection when the framework calls both attach overloads.
     */
    public boolean injected = false;

    public HiltLoginBioDummyFragment() {
    }

    public HiltLoginBioDummyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // The wrapper is built only once; its flag value is captured at the same time.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a framework context, and with the fix enabled, callers get null rather than the
        // cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default framework factory is wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws with the decoded message if a wrapper already exists for a different activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, StringDecoder.decode(19589));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException unless the concrete class is
            // LoginBioDummyFragment. The injector call that follows takes no fragment argument.
            LoginBioDummyFragment loginBioDummyFragment = (LoginBioDummyFragment) this;
            ((LoginBioDummyFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LoginBioDummyFragment loginBioDummyFragment = (LoginBioDummyFragment) this;
            ((LoginBioDummyFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    // component.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Threads that saw null queue on the lock, and only the first of them constructs the
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone uses a context wrapped around the original inflater, so inflated
        // views see the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
