/*
 * Abstract Hilt base for OnboardingNGNeedRestartTechErrorFragment: it supplies a Hilt context
 * wrapper to getContext and to layout inflation, builds its component manager lazily, and on the
 * first attach casts the generated component to RetryCallback and calls onRetry. Because injected
 * is set and never cleared, onRetry runs at most once per fragment instance.
 */
package app.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGNeedRestartTechErrorFragment;

public abstract class OnboardingNGNeedRestartTechErrorHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created lazily from the base context; onAttach(Activity) compares its activity with the new
     * host before reuse.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Lazily built by generatedComponent; volatile makes its unlocked read see a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnboardingNGNeedRestartTechErrorHiltFragment() {
    }

    public OnboardingNGNeedRestartTechErrorHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        // Only the first call builds anything; later calls keep the existing wrapper even if the
        // base context has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null means no base context and the flag off; the raw super context is never returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The argument to j8_2.e is true when no wrapper exists yet or findActivity on the wrapper
        // returns the activity now attaching.
        j8_2.e(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(16400));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException unless the component implements
            // RetryCallback.
            RetryCallback callback = (RetryCallback) generatedComponent();
            // Only the concrete fragment may extend this base
            OnboardingNGNeedRestartTechErrorFragment fragment = (OnboardingNGNeedRestartTechErrorFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RetryCallback callback = (RetryCallback) generatedComponent();
            // Only the concrete fragment may extend this base
            OnboardingNGNeedRestartTechErrorFragment fragment = (OnboardingNGNeedRestartTechErrorFragment) this;
            callback.onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater on each call, separate from contextWrapper.
        return result.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Built at most once thanks to the repeated null check under componentLock.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
