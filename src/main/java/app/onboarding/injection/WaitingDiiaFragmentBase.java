/*
 * Hooks the waiting fragment into Hilt. The first onAttach wraps the host context with one bound
 * to the fragment's component. The component, created lazily under a lock, is cast to
 * WaitingDiiaInjector to inject this OnboardingNGWaitingDiiaFragment at most once. That wrapper
 * backs getContext, a fresh wrapper backs each cloned layout inflater, and Hilt's factory wraps
 * the default view-model factory.
 */
package app.onboarding.injection;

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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment;

public abstract class WaitingDiiaFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Written only while null, so the first attach's wrapper stays for the instance's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read by getContext: false makes a detached fragment report null, and true lets it return the
     * stored wrapper.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // An existing wrapper tied to a different activity fails checkState; no wrapper, or the
        // same activity, passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, strings.StringDecoder.decode(29284));
        ensureContextWrapper();
        // Because Fragment.onAttach(Context) calls onAttach(Activity), one attach can enter both
        // overloads; the flag is set first so the injector runs once.
        if (!this.injected) {
            this.injected = true;
            ((WaitingDiiaInjector) generatedComponent()).injectWaitingDiia((OnboardingNGWaitingDiiaFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WaitingDiiaInjector) generatedComponent()).injectWaitingDiia((OnboardingNGWaitingDiiaFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponent.GeneratedComponent
    public final Object generatedComponent() {
        // Volatile check outside the lock and a recheck inside, so exactly one manager exists even
        // if threads race on the first call.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public WaitingDiiaFragmentBase() {
    }

    public WaitingDiiaFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach with the flag false, super.getContext() is null and this returns
        // null rather than the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
