/*
 * Base for OnBoardingSuccessDataReceived2StepReportRezultFragment that provides Hilt's
 * per-fragment plumbing: an on-demand component manager, a lasting context wrapper behind
 * getContext and the inflater, and Hilt's view-model factory. With the injected flag shared by
 * both onAttach overloads, only the first attach casts the generated component to ContractListener
 * and calls onContractReady. The manager is created by whichever component accessor is called
 * first, so the two need no set order.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceived2StepReportRezultFragment;

public abstract class HiltOnBoardingSuccessDataReceived2StepReportResultFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Made once by initContextWrapper; onAttach compares the activity behind it with a new host.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * From Hilt's getContext flag; when true, getContext still returns the wrapper after the base
     * context is lost.
     */
    public boolean needsWrapper;

    /**
     * Volatile so the double-checked creation exposes only a fully constructed manager, and a
     * single one is ever assigned.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the one-time call, which keeps the other overload from repeating it during the
     * same attach.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so reattaching keeps the wrapper from the first attach.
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
        // Trivially true on first attach because no wrapper was saved; later it is true only when
        // the wrapper's activity is the current host, e.g. A then B gives false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(10688));
        initContextWrapper();
        if (!injected) {
            injected = true;
            ContractListener listener = (ContractListener) generatedComponent();
            // The cast throws unless the concrete fragment is an
            // OnBoardingSuccessDataReceived2StepReportRezultFragment.
            OnBoardingSuccessDataReceived2StepReportRezultFragment fragment = (OnBoardingSuccessDataReceived2StepReportRezultFragment) this;
            listener.onContractReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ContractListener listener = (ContractListener) generatedComponent();
            OnBoardingSuccessDataReceived2StepReportRezultFragment fragment = (OnBoardingSuccessDataReceived2StepReportRezultFragment) this;
            listener.onContractReady();
        }
    }

    public HiltOnBoardingSuccessDataReceived2StepReportResultFragment() {
        super();
    }

    public HiltOnBoardingSuccessDataReceived2StepReportResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The fast unlocked check skips locking after setup; the second check inside the lock
        // prevents duplicate creation.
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
        // Returns null when detached with the flag off; otherwise returns the wrapper, building it
        // if it is missing.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Binds a clone of the inflater to a Hilt wrapper so that inflated views get that context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the fragment's standard default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
