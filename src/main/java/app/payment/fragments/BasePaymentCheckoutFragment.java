/*
 * Wires a PaymentCheckoutFragment into Dagger Hilt. onAttach wraps the host context and then
 * injects the subclass through the component that generatedComponent builds lazily. getContext and
 * onGetLayoutInflater hand out fragment context wrappers, so callers and inflated views see the
 * wrapped context. getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * fragment factory. Every subclass must be a PaymentCheckoutFragment, because injection casts this
 * to that type.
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

import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment;

public abstract class BasePaymentCheckoutFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set only together with fragmentContextWrapper. When true, getContext keeps returning the
     * cached wrapper after the fragment loses its host context.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BasePaymentCheckoutFragment() {
    }

    public BasePaymentCheckoutFragment(int layoutRes) {
        super(layoutRes);
    }

    public final void initializeContextWrapper() {

        // The wrapper is built once, so the first call must follow super.onAttach, when
        // super.getContext is non-null.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach hasParentContext is false, so this returns null instead of
        // wrapping a null context.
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
        // Passes on the first attach, when there is no wrapper yet, or when the cached wrapper's
        // activity is the one attaching now. Reattaching to a different activity fails the check.
        CommonUtils.checkState(fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                StringDecoder.decode(19578));
        initializeContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag limits injection to a
        // single call.
        if (!injected) {
            injected = true;
            ((PaymentCheckoutInjector) generatedComponent())
                    .injectPaymentCheckoutFragment((PaymentCheckoutFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentCheckoutInjector) generatedComponent())
                    .injectPaymentCheckoutFragment((PaymentCheckoutFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock stops two threads from each creating one.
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
        // Cloning the inflater with the wrapper gives views inflated for this fragment the wrapped
        // context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
