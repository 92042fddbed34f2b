/*
 * Hilt-style base fragment that keeps a lazily built component manager and a fragment context
 * wrapper. When it is attached, it builds the wrapper and, on the first attach only, casts
 * generatedComponent() to DeliveryConfirmListener and passes itself, as an
 * OnBoardingDeliveryConfirmFragment, to onDeliveryConfirmReady. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory then hand out the wrapper or Hilt-wrapped objects.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.metrics.encoding.CommonUtils;
import components.ComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import strings.StringDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeliveryConfirmFragment;

public abstract class OnBoardingDeliveryConfirmFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Declared volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only to serialize the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Guards the hook, because both onAttach overloads may run for one attach.
     */
    public boolean injectionDone = false;

    public OnBoardingDeliveryConfirmFragmentBase() {}

    public OnBoardingDeliveryConfirmFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * One-time build; a later context from super.getContext() is not picked up.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            // The value from isFragmentGetContextFixDisabled is kept in contextAttached and read
            // by getContext.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only before an attached context was recorded, and only while super.getContext()
        // is null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the superclass factory to produce the one this
        // fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to the same activity being attached. A missing wrapper
        // skips the comparison.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode(679));
        ensureComponentContext();
        if (!injectionDone) {
            // The flag is raised before the hook, so a repeat attach cannot call
            // onDeliveryConfirmReady again.
            injectionDone = true;
            ((DeliveryConfirmListener) generatedComponent()).onDeliveryConfirmReady((OnBoardingDeliveryConfirmFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can forward to the Activity overload first, so the hook may
        // already have run by the next check.
        super.onAttach(context);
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
            // The null check is repeated under the lock, so only the first thread to enter creates
            // the manager.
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
        // The inflater is cloned over a context wrapped for this fragment, so inflated views see
        // that context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
