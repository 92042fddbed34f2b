/*
 * Abstract Fragment base that runs Hilt injection for OnBoardingGoToBranchFragmentV2. On the first
 * onAttach it wraps the base context, lazily creates one FragmentComponentManager, and casts that
 * component to DataLoadedListener to call onDataLoaded once, guarded by the injected flag.
 * getContext and onGetLayoutInflater then supply contexts wrapped for this fragment, while view
 * models come through DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingGoToBranchFragmentV2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltGoToBranchFragmentV2 extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The wrapper is made once and kept, and the FragmentGetContextFix flag captured alongside it
     * lets getContext keep returning the wrapper after the base context is gone.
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
        // Example: no wrapper yet gives true; a wrapper built under activity A followed by an
        // attach to activity B gives false, which goes to checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(421));
        ensureComponentContext();
        // The flag flips before the hook, so the hook runs once per instance even though both
        // overloads hold this block.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException unless this instance is an
            // OnBoardingGoToBranchFragmentV2.
            OnBoardingGoToBranchFragmentV2 onBoardingGoToBranchFragmentV2 = (OnBoardingGoToBranchFragmentV2) this;
            ((DataLoadedListener) generatedComponent()).onDataLoaded();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnBoardingGoToBranchFragmentV2 onBoardingGoToBranchFragmentV2 = (OnBoardingGoToBranchFragmentV2) this;
            ((DataLoadedListener) generatedComponent()).onDataLoaded();
        }
    }

    /**
     * The flag is assigned only in ensureComponentContext, so a null base context with the flag
     * true returns the existing wrapper rather than building one.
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

    /**
     * Wraps the framework's default factory through DefaultViewModelFactories so view models
     * obtained here can receive injected dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked creation: the outer check skips the lock once the volatile manager is set,
     * and the inner check keeps racing threads to one manager.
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

    public HiltGoToBranchFragmentV2() {
    }

    public HiltGoToBranchFragmentV2(int layoutId) {
        super(layoutId);
    }
}
