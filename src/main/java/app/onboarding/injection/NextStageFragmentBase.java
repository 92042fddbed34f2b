/*
 * Attaches the next-stage fragment to Hilt. On first attach a wrapper context bound to the
 * fragment's component is created. The component, built lazily once, is cast to NextStageInjector,
 * whose injectNextStage is called at most once and takes no fragment argument. The instance is
 * still cast to OnboardingNGNextStageFragment first. Wrapped contexts feed getContext and the
 * layout inflater, and Hilt's factory supplies view models.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGNextStageFragment;

public abstract class NextStageFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created by the first ensureContextWrapper call and never replaced afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The null check makes this idempotent: the wrapper and flag come from the context present at
     * the first call.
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
        // Passes when there is no wrapper yet or it belongs to the same activity; a wrapper from
        // another activity makes checkState fail.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, strings.StringDecoder.decode(29064));
        ensureContextWrapper();
        // The framework's onAttach(Context) calls onAttach(Activity), so both overloads may reach
        // here during one attach; the flag is set before the call so injection runs once.
        if (!this.injected) {
            this.injected = true;
            NextStageInjector injector = (NextStageInjector) generatedComponent();
            // This cast throws ClassCastException if the subclass is not an
            // OnboardingNGNextStageFragment, before injectNextStage runs.
            OnboardingNGNextStageFragment fragment = (OnboardingNGNextStageFragment) this;
            injector.injectNextStage();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            NextStageInjector injector = (NextStageInjector) generatedComponent();
            OnboardingNGNextStageFragment fragment = (OnboardingNGNextStageFragment) this;
            injector.injectNextStage();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // hiltcomponent.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field is read without the lock once set, and
        // rechecked under the lock so only one manager is made.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public NextStageFragmentBase() {
    }

    public NextStageFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // No host context with the fix active (flag false) gives null; once the fix is disabled,
        // the stored wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
