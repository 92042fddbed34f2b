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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessSigningAppCardCreatedFragment;

/**
 * Hilt base class for OnBoardingSuccessSigningAppCardCreatedFragment.
 */
public abstract class OnBoardingSuccessSigningAppCardCreatedFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public OnBoardingSuccessSigningAppCardCreatedFragmentBase() {}

    public OnBoardingSuccessSigningAppCardCreatedFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper from super.R() once; contextAttached is recorded at that moment and never
     * updated.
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
        // Returns null only if super.R() is null and nothing attached was recorded; otherwise
        // returns the stored wrapper, built on first use.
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
        // The existing wrapper, if any, must have b() equal to this activity instance, compared by
        // reference.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.b(componentContext) == activity, StringDecoder.decode(12515));
        ensureComponentContext();
        // Guarded the same way in i0, so entryPoint.inject() runs once even when both paths are
        // reached.
        if (!injectionDone) {
            injectionDone = true;
            OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint) generatedComponent();
            OnBoardingSuccessSigningAppCardCreatedFragment fragment = (OnBoardingSuccessSigningAppCardCreatedFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void i0(Context context) {
        super.i0(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint) generatedComponent();
            OnBoardingSuccessSigningAppCardCreatedFragment fragment = (OnBoardingSuccessSigningAppCardCreatedFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock; the volatile read outside skips locking once the
                // manager exists.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.m();
    }

    @Override
    public final LayoutInflater o0(Bundle savedInstanceState) {
        // Views inflated through the clone get a FragmentContextWrapper tied to this fragment as
        // their context.
        LayoutInflater inflater = super.o0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
