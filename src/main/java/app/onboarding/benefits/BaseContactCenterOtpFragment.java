/*
 * Hilt-style base for IdentificationByContactCenterOTPCheckFragment that lazily builds a
 * FragmentComponentManager, injects at most once on attach, and serves a component-aware context
 * wrapper. injectIfNeeded builds that wrapper on first need, and getContext and the layout
 * inflater reuse it.
 */
package app.onboarding.benefits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterOTPCheckFragment;

public abstract class BaseContactCenterOtpFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;

    /**
     * Builds the context wrapper and reads the Hilt flag only on the first call; later calls do
     * nothing.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach, so the activity check passes without
        // comparing.
        ViewComponentManager.FragmentContextWrapper componentContext = contextWrapper;
        // The fragment must not be re-attached to a different activity.
        j8_2.e(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, strings.StringDecoder.decode(33003));
        injectIfNeeded();
        // Both onAttach overloads run for one attach, so the flag, set before the call, keeps
        // injection to once.
        if (!injected) {
            injected = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) generatedComponent();
            IdentificationByContactCenterOTPCheckFragment fragment = (IdentificationByContactCenterOTPCheckFragment) this;
            injector.injectOtpFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) generatedComponent();
            IdentificationByContactCenterOTPCheckFragment fragment = (IdentificationByContactCenterOTPCheckFragment) this;
            injector.injectOtpFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the locked recheck stops two
        // threads from each building one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the wrapper as their context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public BaseContactCenterOtpFragment() {
    }

    public BaseContactCenterOtpFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no base context this returns null unless the flag disables the fix; that flag is
        // only read once the wrapper exists, so in that case the earlier wrapper is returned.
        if (context == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
