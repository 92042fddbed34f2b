/*
 * Abstract Fragment base that does Hilt injection for OnBoardingIncomeAverageFragment. The first
 * onAttach wraps the base context, lazily builds one FragmentComponentManager, and casts its
 * component to IncomeAverageAccepted to call onAverageAccepted once, guarded by the injected flag.
 * getContext and onGetLayoutInflater then hand out contexts wrapped for this fragment, and the
 * view-model factory passes through DefaultViewModelFactories.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.metrics.encoding.CommonUtils;

import components.ComponentSource;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeAverageFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltIncomeAverageFragment extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Creates the wrapper just once, and stores the FragmentGetContextFix flag at that moment for
     * getContext to consult when the base context is null.
     */
    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: with a null wrapper this is true; a wrapper tied to activity A and a new attach
        // to activity B yield false for checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(479));
        ensureComponentContext();
        // The flag is set before the hook so that the hook runs once per instance across both
        // attach overloads.
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException for any instance other than an
            // OnBoardingIncomeAverageFragment.
            OnBoardingIncomeAverageFragment onBoardingIncomeAverageFragment = (OnBoardingIncomeAverageFragment) this;
            ((IncomeAverageAccepted) generatedComponent()).onAverageAccepted();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnBoardingIncomeAverageFragment onBoardingIncomeAverageFragment = (OnBoardingIncomeAverageFragment) this;
            ((IncomeAverageAccepted) generatedComponent()).onAverageAccepted();
        }
    }

    /**
     * The flag can only be true once ensureComponentContext has built the wrapper, so the
     * null-base-context path returns that earlier wrapper.
     */
    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it.
        if (super.getContext() != null || this.contextWrapperReady) {
            ensureComponentContext();
            return this.contextWrapper;
        }
        else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * The volatile manager lets the unlocked check skip the lock once set, and the second check
     * inside componentLock keeps two threads from creating two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextWrapperReady;
    public boolean injected = false;

    public HiltIncomeAverageFragment() {
    }

    /**
     * Forwards the layout resource id to Fragment's layout constructor.
     */
    public HiltIncomeAverageFragment(int layoutId) {
        super(layoutId);
    }
}
