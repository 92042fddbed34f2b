package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.metrics.encoding.CommonUtils;
import components.ComponentHolder;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import strings.StringDecoder;
import viewmodels.HiltViewModelFactories;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeliveryConfirmFragment;

/**
 * Hilt base class; the attach paths hand this, cast to OnBoardingDeliveryConfirmFragment, to the
 * component.
 */
public abstract class OnBoardingDeliveryConfirmFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public OnBoardingDeliveryConfirmFragmentBase() {}

    public OnBoardingDeliveryConfirmFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * One-time build; a later context from super.R() is not picked up.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.R();
            componentContext = new ViewComponentManager$FragmentContextWrapper(c, this);
            contextAttached = ContextUtils.isAttached(super.R());
        }
    }

    @Override
    public final Context R() {
        // Null is returned only before an attached context was recorded, and only while super.R()
        // is null.
        if (super.R() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory o() {
        return HiltViewModelFactories.createFactory(this, super.o());
    }

    @Override
    public final void h0(Activity activity) {
        R = true;
        // Passes when no wrapper exists yet, or when b() of the existing wrapper is the activity
        // being attached.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.b(componentContext) == activity, StringDecoder.decode(679));
        ensureComponentContext();
        // Both h0 and i0 test this flag, so onDeliveryConfirmReady is called at most once per
        // instance.
        if (!injectionDone) {
            injectionDone = true;
            ((DeliveryConfirmListener) generatedComponent()).onDeliveryConfirmReady((OnBoardingDeliveryConfirmFragment) this);
        }
    }

    @Override
    public final void i0(Context context) {
        super.i0(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((DeliveryConfirmListener) generatedComponent()).onDeliveryConfirmReady((OnBoardingDeliveryConfirmFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check under componentLock; the volatile field makes the new manager
                // visible to other threads.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override
    public final LayoutInflater o0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.o0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
