/*
 * Base for OnBoardingAgreementReceiveCheckFragment that supplies Hilt's per-fragment plumbing: a
 * lazily built component manager, a context wrapper returned by getContext and used by the layout
 * inflater, and Hilt's view-model factory. On attach, the onAttach overloads share the injected
 * flag, so only the first one reached casts the generated component to ConditionAgreementCallback
 * and calls onAgreed. Both component accessors build the manager on demand, so neither depends on
 * the other being called first.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveCheckFragment;

public abstract class HiltOnBoardingAgreementReceiveCheckFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper and then reused, so onAttach can check a later host against
     * the activity it wraps.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Read from Hilt's getContext flag; when true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean needsWrapper;

    /**
     * Volatile so the double-checked creation below publishes a fully built manager, and at most
     * one is ever assigned.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the one-time call so that a second overload reached during the same attach skips
     * it.
     */
    public boolean injected = false;

    /**
     * Wraps the base context only while no wrapper exists, so the first wrapper survives any later
     * attach.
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
        // On first attach the saved wrapper is null and the condition holds; later it holds only
        // when the wrapper still resolves to this activity, e.g. host A then host B gives false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(1113));
        initContextWrapper();
        if (!injected) {
            injected = true;
            ConditionAgreementCallback callback = (ConditionAgreementCallback) generatedComponent();
            // The cast requires the concrete fragment to be
            // OnBoardingAgreementReceiveCheckFragment, or the first attach throws.
            OnBoardingAgreementReceiveCheckFragment fragment = (OnBoardingAgreementReceiveCheckFragment) this;
            callback.onAgreed();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ConditionAgreementCallback callback = (ConditionAgreementCallback) generatedComponent();
            OnBoardingAgreementReceiveCheckFragment fragment = (OnBoardingAgreementReceiveCheckFragment) this;
            callback.onAgreed();
        }
    }

    public HiltOnBoardingAgreementReceiveCheckFragment() {
        super();
    }

    public HiltOnBoardingAgreementReceiveCheckFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The unlocked read skips locking once the manager is set; the locked re-read stops two
        // threads from both creating one.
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
        // Detached with the flag off reports null; otherwise the kept wrapper is returned, being
        // created first if needed.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that views inflated here see that context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, with the fragment's usual default factory passed as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
