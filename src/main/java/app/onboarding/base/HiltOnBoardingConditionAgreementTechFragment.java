/*
 * Base for OnBoardingConditionAgreementTechFragment that adds Hilt's per-fragment plumbing: a
 * lazily built component manager, a context wrapper that getContext and the inflater use, and
 * Hilt's view-model factory. Because both onAttach overloads consult the injected flag, only the
 * first attach casts the generated component to SigningListener and calls onSigningStarted. Both
 * component accessors create the manager on demand, so no call order is required.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingConditionAgreementTechFragment;

public abstract class HiltOnBoardingConditionAgreementTechFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Made once by initContextWrapper and then kept; onAttach checks any new host against the
     * activity it resolves to.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Taken from Hilt's getContext flag; when true, getContext keeps returning the wrapper after
     * the base context is null.
     */
    public boolean needsWrapper;

    /**
     * Volatile so the double-checked creation publishes a complete object, and at most one manager
     * is stored.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set ahead of the one-time call so that a second overload reached during the same attach
     * skips it.
     */
    public boolean injected = false;

    /**
     * Only wraps while no wrapper exists; any later attach keeps the first one.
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
        // Passes on first attach because the saved copy is null; later it passes only when the
        // wrapper's activity matches the one now attaching, e.g. A then B fails.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(756));
        initContextWrapper();
        if (!injected) {
            injected = true;
            SigningListener listener = (SigningListener) generatedComponent();
            // The cast throws unless the concrete subclass is
            // OnBoardingConditionAgreementTechFragment.
            OnBoardingConditionAgreementTechFragment fragment = (OnBoardingConditionAgreementTechFragment) this;
            listener.onSigningStarted();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SigningListener listener = (SigningListener) generatedComponent();
            OnBoardingConditionAgreementTechFragment fragment = (OnBoardingConditionAgreementTechFragment) this;
            listener.onSigningStarted();
        }
    }

    public HiltOnBoardingConditionAgreementTechFragment() {
        super();
    }

    public HiltOnBoardingConditionAgreementTechFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The unlocked check avoids contention once the manager is set; the locked re-check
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
        // Returns null for a detached fragment when the flag is off; otherwise returns the kept
        // wrapper, created if absent.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Binds a cloned inflater to a Hilt wrapper so that inflated views carry that context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, given the fragment's regular default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
