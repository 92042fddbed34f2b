package app.onboarding.benefits;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterOTPCheckFragment;

/**
 * Base for IdentificationByContactCenterOTPCheckFragment: it builds its component lazily, wraps
 * its context and injects itself once on attach.
 */
public abstract class BaseContactCenterOtpFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;

    /**
     * Builds the context wrapper on first need; later calls keep the existing one.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.R();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
        }
    }

    @Override
    public final void h0(Activity activity) {
        R = true;
        ViewComponentManager.FragmentContextWrapper componentContext = contextWrapper;
        // The fragment must not be re-attached to a different activity.
        j8_2.e(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, strings.StringDecoder.decode(33003));
        // Whichever attach callback runs first injects; the injected flag turns the other into a
        // no-op.
        injectIfNeeded();
        if (!injected) {
            injected = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) m();
            // Throws ClassCastException if the subclass is not
            // IdentificationByContactCenterOTPCheckFragment.
            IdentificationByContactCenterOTPCheckFragment fragment = (IdentificationByContactCenterOTPCheckFragment) this;
            injector.injectOtpFragment();
        }
    }

    @Override
    public final void i0(Context context) {
        super.i0(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            OtpFragmentInjector injector = (OtpFragmentInjector) m();
            IdentificationByContactCenterOTPCheckFragment fragment = (IdentificationByContactCenterOTPCheckFragment) this;
            injector.injectOtpFragment();
        }
    }

    @Override
    public final Object m() {
        // Double-checked locking: the volatile field lets the second check under componentLock see
        // another thread's write, so only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override
    public final LayoutInflater o0(Bundle bundle) {
        LayoutInflater inflater = super.o0(bundle);
        // Inflated views get a context wrapper bound to this fragment rather than the bare
        // inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public BaseContactCenterOtpFragment() {
    }

    public BaseContactCenterOtpFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context R() {
        Context context = super.R();
        // With no base context this returns null unless disableGetContext is set; otherwise
        // callers get the wrapper, not the raw context.
        if (context == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory o() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.o());
    }
}
