/*
 * Connects a card-instruction fragment to Hilt. On the first attach it builds a context wrapper
 * bound to the fragment's component. It then casts the lazily created component to
 * CardInstructionInjector and injects the subclass at most once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view-model factory is replaced by Hilt's.
 * The instance must be an OnboardingNGCardInstructionFragment, because injection casts this to
 * that type.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment;

public abstract class CardInstructionFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureContextWrapper first runs, then never reassigned, so a later attach keeps
     * the wrapper from the first one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; later calls do nothing.
     */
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
        // A wrapper from an earlier attach must belong to this activity; checkState rejects a
        // reattach to a different one, while having no wrapper yet passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, strings.StringDecoder.decode(29118));
        ensureContextWrapper();
        // AndroidX Fragment.onAttach(Context) forwards to onAttach(Activity), so both overloads
        // can run for one attach; the flag, set before the call, limits injection to one per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((CardInstructionInjector) generatedComponent()).injectCardInstruction((OnboardingNGCardInstructionFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CardInstructionInjector) generatedComponent()).injectCardInstruction((OnboardingNGCardInstructionFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponent.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public CardInstructionFragmentBase() {
    }

    public CardInstructionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, returns null unless the fix is disabled, in which case the earlier
        // wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
