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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeclineFragment;

/**
 * Hilt base class for OnBoardingDeclineFragment.
 */
public abstract class OnBoardingDeclineFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public OnBoardingDeclineFragmentBase() {}

    public OnBoardingDeclineFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs once; the wrapper and contextAttached are not refreshed when super.R() changes later.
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
        // Null only while super.R() is null and no attached context has been recorded; after that
        // the stored wrapper is returned.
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
        // Holds when no wrapper exists yet, or when b() of the existing wrapper is this same
        // activity object.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.b(componentContext) == activity, StringDecoder.decode(782));
        ensureComponentContext();
        // Checked and set in both h0 and i0, so onPrepareCardReady fires at most once per
        // instance.
        if (!injectionDone) {
            injectionDone = true;
            // The component must implement PrepareCardListener, or this cast throws
            // ClassCastException.
            PrepareCardListener listener = (PrepareCardListener) generatedComponent();
            OnBoardingDeclineFragment fragment = (OnBoardingDeclineFragment) this;
            listener.onPrepareCardReady();
        }
    }

    @Override
    public final void i0(Context context) {
        super.i0(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            PrepareCardListener listener = (PrepareCardListener) generatedComponent();
            OnBoardingDeclineFragment fragment = (OnBoardingDeclineFragment) this;
            listener.onPrepareCardReady();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under componentLock stops two threads from each creating a
                // manager.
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
