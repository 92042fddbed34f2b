/*
 * Hilt support for the switch-off fragment. Attaching wraps the host context, requires an existing
 * wrapper to resolve to the same activity, and performs injection once via a component created
 * lazily under a lock. getContext returns that wrapper, and the layout inflater is cloned onto a
 * wrapper of its own context. The default view-model factory is passed through Hilt's fragment
 * factory helper.
 */
package app.mirelix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSwitchOffFragment;

/**
 * Base for MireLixSwitchOffFragment that supplies its Hilt component, the wrapped context, the
 * inflater and the view-model factory.
 */
public abstract class MireLixSwitchOffFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Made once from the raw context and kept; a later attach to a different activity fails the
     * state check in onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * If true, getContext goes on returning the wrapper after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so the first, unsynchronized read in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Because one attach can run both onAttach overloads, this flag lets injection happen only
     * once.
     */
    public boolean injected;

    public MireLixSwitchOffFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public MireLixSwitchOffFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            // Built from super.getContext() because the overridden getContext itself calls this
            // method.
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // A null wrapper means the first attach and passes; otherwise a different activity makes
        // checkState throw IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, strings.StringDecoder.decode(23253));
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            MireLixSwitchOffInjector injector = (MireLixSwitchOffInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a MireLixSwitchOffFragment.
            MireLixSwitchOffFragment fragment = (MireLixSwitchOffFragment) this;
            injector.injectSwitchOff();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            MireLixSwitchOffInjector injector = (MireLixSwitchOffInjector) generatedComponent();
            MireLixSwitchOffFragment fragment = (MireLixSwitchOffFragment) this;
            injector.injectSwitchOff();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking keeps the manager single even if two threads ask at once.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context yet, null is returned unless contextInjected permits handing out
        // the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt can create view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context through a clone of the inflater.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
