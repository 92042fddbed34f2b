/*
 * Hilt wiring for the liveness fragment. The first attach creates a context wrapper tied to the
 * fragment's component. The component, built once under a lock, is cast to LivenessInjector and
 * injects this instance, which must be an OnboardingNGLivenessFragment. The same wrapper is
 * returned by getContext, a wrapper is also used to clone the layout inflater, and Hilt's factory
 * wraps the default view-model factory.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment;

public abstract class LivenessFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by ensureContextWrapper and kept across later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper; while false, getContext returns null once the fragment has no
     * host context.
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
        // Only a reattach with a wrapper from another activity fails the check; the first attach
        // has no wrapper and passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, strings.StringDecoder.decode(29145));
        ensureContextWrapper();
        // Both overloads can run during one attach because the framework's onAttach(Context) calls
        // onAttach(Activity); marking injected first means the second pass skips injection.
        if (!this.injected) {
            this.injected = true;
            ((LivenessInjector) generatedComponent()).injectLiveness((OnboardingNGLivenessFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LivenessInjector) generatedComponent()).injectLiveness((OnboardingNGLivenessFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponent.GeneratedComponent
    public final Object generatedComponent() {
        // Volatile field with a second null check under componentLock, so concurrent first calls
        // create just one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public LivenessFragmentBase() {
    }

    public LivenessFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper context, letting views inflated from it find
        // this fragment's component.
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
