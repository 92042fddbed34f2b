/*
 * Abstract Fragment base that carries out Hilt injection for OnBoardingIncomeSourceFragment. On
 * the first onAttach it wraps the base context, lazily creates one FragmentComponentManager, and
 * casts its component to ParametersListener to call onParametersChanged once, guarded by the
 * injected flag. getContext and onGetLayoutInflater afterwards return contexts wrapped for this
 * fragment, and view models use a factory routed through DefaultViewModelFactories.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeSourceFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltIncomeSourceFragment extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Later calls leave the existing wrapper in place, and the FragmentGetContextFix flag read
     * here lets getContext return the wrapper when no base context remains.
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
        // Example: the first attach has no wrapper, so this is true; a wrapper from activity A and
        // an attach to activity B pass false to checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(405));
        ensureComponentContext();
        // Setting the flag before the hook limits the hook to one call per instance, whichever
        // overload reaches here first.
        if (!this.injected) {
            this.injected = true;
            // A ClassCastException is thrown here unless this instance is an
            // OnBoardingIncomeSourceFragment.
            OnBoardingIncomeSourceFragment onBoardingIncomeSourceFragment = (OnBoardingIncomeSourceFragment) this;
            ((ParametersListener) generatedComponent()).onParametersChanged();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            OnBoardingIncomeSourceFragment onBoardingIncomeSourceFragment = (OnBoardingIncomeSourceFragment) this;
            ((ParametersListener) generatedComponent()).onParametersChanged();
        }
    }

    /**
     * contextWrapperReady is set only where the wrapper is built, so with a null base context and
     * the flag true, the earlier wrapper is returned.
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
     * volatile so a manager created under componentLock is fully visible to the unlocked check in
     * generatedComponent.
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
        // Inflating through a wrapped context lets views of this fragment reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextWrapperReady;
    public boolean injected = false;

    public HiltIncomeSourceFragment() {
    }

    public HiltIncomeSourceFragment(int layoutId) {
        super(layoutId);
    }
}
