/*
 * Does the same Hilt wiring as the checkout base, but for PaymentExecuteWaitingFragment. On attach
 * it wraps the host context once and then injects the subclass once through
 * PaymentExecuteWaitingInjector, using a lazily built FragmentComponentManager. Context lookups
 * and layout inflation go through the fragment context wrapper, and view models come from Hilt's
 * fragment factory. A subclass that is not a PaymentExecuteWaitingFragment fails the injection
 * cast.
 */
package app.payment.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.CommonUtils;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import strings.StringDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentExecuteWaitingFragment;

public abstract class BasePaymentExecuteWaitingFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Assigned only when the wrapper is first created. If true, getContext still returns that
     * wrapper after detach, when super.getContext is null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BasePaymentExecuteWaitingFragment() {
    }

    public BasePaymentExecuteWaitingFragment(int layoutRes) {
        super(layoutRes);
    }

    public final void initializeContextWrapper() {

        // The first call must come after super.onAttach; otherwise the wrapper would be built
        // around a null context.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before any attach, because hasParentContext is still false at that point.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeContextWrapper();
        return fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // The check holds when no wrapper exists yet or when the wrapper's activity matches the
        // attaching one. It fails if the fragment comes back under another activity.
        CommonUtils.checkState(fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                StringDecoder.decode(19491));
        initializeContextWrapper();
        // Guards against injecting twice when both onAttach overloads run during the same attach.
        if (!injected) {
            injected = true;
            ((PaymentExecuteWaitingInjector) generatedComponent())
                    .injectPaymentExecuteWaitingFragment((PaymentExecuteWaitingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentExecuteWaitingInjector) generatedComponent())
                    .injectPaymentExecuteWaitingFragment((PaymentExecuteWaitingFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read of the volatile field is the fast path. The repeated null check inside
        // componentLock ensures only one FragmentComponentManager is ever stored.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapper so that inflated views get the wrapped context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
