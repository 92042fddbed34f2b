/*
 * Supplies Hilt wiring for the deposit OTP fragment. It wraps the host context so getContext and
 * inflated views resolve through Hilt, and it lazily builds one fragment component. It injects the
 * fragment on its first attach. Both onAttach overloads share the injected flag, so whichever runs
 * first performs injection and the other skips it. The context wrapper is created once and kept,
 * so onAttach(Activity) checks that a kept wrapper still belongs to the activity now attaching.
 */
package app.deposit.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import strings.StringDecoder;

import app.metrics.encoding.CommonUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment;

/**
 * Base class supplying a Hilt context wrapper, a view-model factory and one-time injection on
 * attach. A subclass must be MiviRixOTPFragment, or the casts in onAttach fail.
 */
public abstract class DepositOtpHiltFragment extends Fragment implements ComponentHolder {
    /**
     * Built on the first initContextWrapper call and reused on later attaches, which is why
     * onAttach(Activity) verifies its activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public DepositOtpHiltFragment() {
    }

    public DepositOtpHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call captures the base context and the fallback flag; later calls keep both,
     * even if the base context has since changed.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null. useContextFallback is set only inside
        // initContextWrapper, so when it is true a wrapper already exists and is returned.
        if (super.getContext() == null && !this.useContextFallback) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so view models requested from
        // this fragment go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created once, guarded by double-checked locking.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Taken from FragmentGetContextFix at the moment the wrapper is created, and read only by
     * getContext.
     */
    public boolean useContextFallback;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Fails when a kept wrapper belongs to a different activity. On a first attach the wrapper
        // is null, so the check passes.
        CommonUtils.checkState(sameActivity, StringDecoder.decode(2311));

        // Must precede injection so the component sees an initialized context wrapper.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DepositOtpInjector) this.generatedComponent()).inject((MiviRixOTPFragment) this);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DepositOtpInjector) this.generatedComponent()).inject((MiviRixOTPFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
