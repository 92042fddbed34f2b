/*
 * Hilt support for the settings-edit fragment. When it attaches, the host context is wrapped, a
 * previous wrapper is checked against the new activity, and injection runs a single time through a
 * component created on first use. The same wrapper is what getContext returns and what the cloned
 * layout inflater uses. The view-model factory is routed through Hilt's fragment helper.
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

import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSettingsEditFragment;

/**
 * Base for MireLixSettingsEditFragment that supplies its Hilt component, the wrapped context,
 * the inflater and the view-model factory.
 */
public abstract class MireLixSettingsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureComponentManager call and reused; onAttach(Activity) compares its
     * activity with the incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; if true, getContext still returns
     * the wrapper once the base context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile for the double-checked read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;

    public MireLixSettingsFragmentBase() {
    }

    public MireLixSettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            // Uses super.getContext(), since calling the overridden getContext here would loop
            // back into this method.
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // No wrapper yet means first attach, which passes; otherwise the wrapper's activity must
        // match or checkState throws IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, strings.StringDecoder.decode(23252));
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            MireLixSettingsInjector injector = (MireLixSettingsInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a MireLixSettingsEditFragment.
            MireLixSettingsEditFragment fragment = (MireLixSettingsEditFragment) this;
            injector.injectSettings();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            MireLixSettingsInjector injector = (MireLixSettingsInjector) generatedComponent();
            MireLixSettingsEditFragment fragment = (MireLixSettingsEditFragment) this;
            injector.injectSettings();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Lock entered only while no manager exists, with a second null check inside so just
            // one manager is ever assigned.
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
        // Returns null before attach unless contextInjected allows the already built wrapper to be
        // returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models for this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context via a clone of the inflater.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
