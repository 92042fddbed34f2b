/*
 * Abstract Fragment base that handles Hilt injection for OnBoardingGoToBranchFragment. The first
 * onAttach wraps the base context, creates one FragmentComponentManager on demand, and casts its
 * component to BranchVisitCallback to call onBranchVisited once, controlled by the injected flag.
 * From then on, getContext and onGetLayoutInflater return contexts wrapped for this fragment, and
 * the view-model factory is routed through DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingGoToBranchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltGoToBranchFragment extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Only the first call creates the wrapper, and the FragmentGetContextFix flag read here later
     * decides whether getContext may return that wrapper without a base context.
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
        // Example: the first attach sees a null wrapper, so this is true; a wrapper created under
        // activity A met by an attach to activity B gives false to checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(500));
        ensureComponentContext();
        // Setting the flag ahead of the hook keeps it to a single call per instance across both
        // attach overloads.
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException for any instance that is not an
            // OnBoardingGoToBranchFragment.
            OnBoardingGoToBranchFragment onBoardingGoToBranchFragment = (OnBoardingGoToBranchFragment) this;
            ((BranchVisitCallback) generatedComponent()).onBranchVisited();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnBoardingGoToBranchFragment onBoardingGoToBranchFragment = (OnBoardingGoToBranchFragment) this;
            ((BranchVisitCallback) generatedComponent()).onBranchVisited();
        }
    }

    /**
     * contextWrapperReady can be true only after ensureComponentContext has run, so returning the
     * wrapper with a null base context reuses the one made earlier.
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

    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully created by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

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
        // The cloned inflater carries a wrapped context, so views it inflates can reach this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextWrapperReady;
    public boolean injected = false;

    public HiltGoToBranchFragment() {
    }

    public HiltGoToBranchFragment(int layoutId) {
        super(layoutId);
    }
}
