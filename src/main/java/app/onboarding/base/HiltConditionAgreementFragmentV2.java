/*
 * Abstract Fragment base that sets up Hilt injection for its subclass. On the first onAttach it
 * wraps the base context, lazily creates one FragmentComponentManager, and casts that manager's
 * component to FinishCallback to call onFinish once, guarded by the injected flag. After that,
 * getContext and onGetLayoutInflater hand out contexts wrapped for this fragment, and view models
 * come from a factory passed through DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmptyFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltConditionAgreementFragmentV2 extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Creates the wrapper only while none exists, so later attaches keep the first one, and it
     * reads the FragmentGetContextFix flag at the same moment for later use by getContext.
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
        // Example: on the first attach the wrapper is null, so the check passes; a wrapper built
        // under activity A followed by a re-attach to activity B sends false to checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(654));
        ensureComponentContext();
        // Both onAttach overloads contain this block, and setting the flag before the hook keeps
        // that hook to one call per instance.
        if (!this.injected) {
            this.injected = true;
            OnBoardingEmptyFragment onBoardingEmptyFragment = (OnBoardingEmptyFragment) this;
            ((FinishCallback) generatedComponent()).onFinish();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnBoardingEmptyFragment onBoardingEmptyFragment = (OnBoardingEmptyFragment) this;
            ((FinishCallback) generatedComponent()).onFinish();
        }
    }

    /**
     * contextWrapperReady is set only inside ensureComponentContext, so a null base context with
     * the flag true returns the wrapper built earlier instead of creating a new one.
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
     * Double-checked locking on componentLock with a volatile field: the unlocked check skips the
     * lock once the manager exists, and the inner check stops two racing threads from each
     * creating one.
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

    public HiltConditionAgreementFragmentV2() {
    }

    /**
     * Passes the layout resource id on to Fragment's layout constructor.
     */
    public HiltConditionAgreementFragmentV2(int layoutId) {
        super(layoutId);
    }
}
