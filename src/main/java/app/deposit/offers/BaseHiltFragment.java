/*
 * Gives a fragment Hilt dependency injection. The host context is wrapped in a Hilt fragment
 * context wrapper on first need, a FragmentComponentManager is built lazily under a lock, and its
 * generated component, cast to FragmentInjector, injects the fragment once during attach.
 * getContext and both onAttach overloads go through injectIfNeeded, so the wrapper exists from the
 * first attach on. The injected flag stops a second injection when both attach overloads run.
 * Layout inflation and the default ViewModel factory are also routed through Hilt.
 */
package app.deposit.offers;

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
import components.GeneratedComponent;

import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponent {
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until injectIfNeeded first runs, then kept; a later host context never replaces it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before inject is called, so injection runs at most once per instance.
     */
    public boolean injected;
    public final Object lockObject = new Object();
    /**
     * Captured when the wrapper is made; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean usesGeneratedContext;

    public BaseHiltFragment() {
        this.injected = false;
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, or after detach while the flag is false, there is no host context to
        // wrap, so null is returned.
        if (super.getContext() == null && !this.usesGeneratedContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.usesGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // The super call runs first so that super.getContext is non-null when injectIfNeeded wraps
        // it.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // an existing wrapper must belong to the activity being attached to
        CommonUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(30921));
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // only the deposit offers fragment may use this base
            DepositOffersListFragment fragment = (DepositOffersListFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // only the deposit offers fragment may use this base
            DepositOffersListFragment fragment = (DepositOffersListFragment) this;
            injector.inject();
        }
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lockObject) {
                if (this.componentManager == null) {
                    // The second null check inside the lock keeps two racing threads from building
                    // two managers.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get a Hilt wrapper around the inflater's
        // context instead of the plain host context.
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it provides; the superclass factory is passed as
        // the delegate for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
