/*
 * Abstract Fragment base that runs Hilt injection for OnBoardingFOPWorkingPlaceFragment. The first
 * onAttach wraps the base context, lazily builds a single FragmentComponentManager, and casts its
 * component to PrepareDoneListener to call onPrepareDone once, guarded by the injected flag.
 * getContext and onGetLayoutInflater then give out contexts wrapped for this fragment, and the
 * default view-model factory goes through DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingFOPWorkingPlaceFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFopWorkingPlaceFragment extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Builds the wrapper only on the first call, and stores the FragmentGetContextFix flag with it
     * so getContext can keep returning the wrapper after the base context goes away.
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
        // Example: with no wrapper yet the result is true; if the wrapper was made under activity
        // A and the fragment now attaches to activity B, checkState receives false.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(496));
        ensureComponentContext();
        // The flag is set before the hook, so even when both attach overloads reach this block the
        // hook runs once per instance.
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException unless the instance is an
            // OnBoardingFOPWorkingPlaceFragment, which limits this base to that subclass.
            OnBoardingFOPWorkingPlaceFragment onBoardingFOPWorkingPlaceFragment = (OnBoardingFOPWorkingPlaceFragment) this;
            ((PrepareDoneListener) generatedComponent()).onPrepareDone();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnBoardingFOPWorkingPlaceFragment onBoardingFOPWorkingPlaceFragment = (OnBoardingFOPWorkingPlaceFragment) this;
            ((PrepareDoneListener) generatedComponent()).onPrepareDone();
        }
    }

    /**
     * The flag is written only by ensureComponentContext, so when the base context is null and the
     * flag is true, the call below finds the wrapper already built and returns it.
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
     * The volatile componentManager lets the unlocked check skip locking once the manager is set,
     * and the re-check inside the lock prevents a second manager when two threads race.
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
        // Cloning with a wrapped context lets views inflated for this fragment reach its
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextWrapperReady;
    public boolean injected = false;

    public HiltFopWorkingPlaceFragment() {
    }

    public HiltFopWorkingPlaceFragment(int layoutId) {
        super(layoutId);
    }
}
