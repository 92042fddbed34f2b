/*
 * Base for OnBoardingConditionAgreementFragmentV2 that provides Hilt's per-fragment plumbing: an
 * on-demand component manager, a persistent context wrapper that getContext and the inflater use,
 * and Hilt's view-model factory. The injected flag, shared by both onAttach overloads, lets only
 * the first attach cast the generated component to DeclineListener and call onDeclineClicked. The
 * manager is created by whichever component accessor runs first.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementFragmentV2;

public abstract class HiltOnBoardingConditionAgreementFragmentV2Base extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Made once by initContextWrapper; onAttach compares the activity behind it with any new host.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * From Hilt's getContext flag; when true, getContext keeps handing out the wrapper even after
     * detachment.
     */
    public boolean needsWrapper;

    /**
     * Volatile for the double-checked creation below, so a fully constructed manager is visible
     * and only one is assigned.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the call so that the one-time action cannot run twice when both overloads fire.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper only the first time; on later calls, including reattachment, the
     * existing wrapper is left in place.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            needsWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass callback as called
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True on first attach because the saved wrapper is null; on a later attach it is true
        // only when the wrapper resolves to this same activity, e.g. hosts A then B gives false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(959));
        initContextWrapper();
        if (!injected) {
            injected = true;
            DeclineListener listener = (DeclineListener) generatedComponent();
            // Fails with a cast error unless the concrete fragment is an
            // OnBoardingConditionAgreementFragmentV2.
            OnBoardingConditionAgreementFragmentV2 fragment = (OnBoardingConditionAgreementFragmentV2) this;
            listener.onDeclineClicked();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            DeclineListener listener = (DeclineListener) generatedComponent();
            OnBoardingConditionAgreementFragmentV2 fragment = (OnBoardingConditionAgreementFragmentV2) this;
            listener.onDeclineClicked();
        }
    }

    public HiltOnBoardingConditionAgreementFragmentV2Base() {
        super();
    }

    public HiltOnBoardingConditionAgreementFragmentV2Base(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The outer null check avoids locking after setup; the inner one, under the lock, keeps
        // creation to a single instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached with the flag off yields null; otherwise the wrapper is returned, being built
        // first if it is missing.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around it so that views inflated for this
        // fragment use that context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, delegating to the fragment's normal default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
