/*
 * Hilt base for the photo-instruction fragment. The first attach builds a context wrapper bound to
 * the fragment's component. The lazily built component is then cast to PhotoInstructionInjector,
 * and its no-argument injectPhotoInstruction runs once per instance. The instance is cast to
 * OnboardingNGPhotoInstructionFragment first, so another subclass fails there. getContext and
 * onGetLayoutInflater expose wrapped contexts, and Hilt's factory wraps the default view-model
 * factory.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGPhotoInstructionFragment;

public abstract class PhotoInstructionFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureContextWrapper call; afterwards fixed for this instance's
     * lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Decides what getContext does while detached: false gives null, and true keeps returning the
     * stored wrapper.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Guarded by the null check, so the wrapper and flag are derived from the host context seen on
     * the first call only.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // On a reattach the old wrapper must resolve to the same activity; a different activity
        // fails the checkState below.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, strings.StringDecoder.decode(29105));
        ensureContextWrapper();
        // onAttach(Context) in the framework forwards to onAttach(Activity), so one attach can
        // enter both overloads; setting the flag before injecting means only the first entry
        // injects.
        if (!this.injected) {
            this.injected = true;
            PhotoInstructionInjector injector = (PhotoInstructionInjector) generatedComponent();
            OnboardingNGPhotoInstructionFragment fragment = (OnboardingNGPhotoInstructionFragment) this;
            injector.injectPhotoInstruction();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PhotoInstructionInjector injector = (PhotoInstructionInjector) generatedComponent();
            OnboardingNGPhotoInstructionFragment fragment = (OnboardingNGPhotoInstructionFragment) this;
            injector.injectPhotoInstruction();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponent.GeneratedComponent
    public final Object generatedComponent() {
        // First check without the lock, second inside it; the volatile field makes the manager
        // built by one thread visible to others.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public PhotoInstructionFragmentBase() {
    }

    public PhotoInstructionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a Hilt wrapper context bound to this fragment.
        return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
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
