/*
 * Base for OnBoardingSuccessDataReceivedFragment that supplies Hilt's per-fragment plumbing: a
 * lazily built component manager, a kept context wrapper returned by getContext and used by the
 * inflater, and Hilt's view-model factory. Both onAttach overloads check the shared injected flag,
 * so only the first attach casts the generated component to OnBoardingSigningEntryPoint and calls
 * its no-argument inject. Either component accessor builds the manager when it is missing.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceivedFragment;

public abstract class HiltOnBoardingSuccessDataReceivedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created once by initContextWrapper and reused; onAttach checks any later host against the
     * activity it wraps.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Taken from Hilt's getContext flag; when true, getContext keeps handing out the wrapper after
     * detachment.
     */
    public boolean needsWrapper;

    /**
     * Volatile so the double-checked creation publishes one complete manager and never replaces
     * it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the call so that inject runs once, even when both overloads are reached during
     * one attach.
     */
    public boolean injected = false;

    /**
     * Only the first call wraps the base context; later calls, including those on reattach, keep
     * that wrapper.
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
        // Holds on first attach because the saved wrapper is null; afterwards it holds only when
        // the wrapper resolves to this activity, e.g. hosts A then B give false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(11514));
        initContextWrapper();
        if (!injected) {
            injected = true;
            OnBoardingSigningEntryPoint entryPoint = (OnBoardingSigningEntryPoint) generatedComponent();
            // This cast requires the concrete fragment to be an
            // OnBoardingSuccessDataReceivedFragment, or it throws.
            OnBoardingSuccessDataReceivedFragment fragment = (OnBoardingSuccessDataReceivedFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            OnBoardingSigningEntryPoint entryPoint = (OnBoardingSigningEntryPoint) generatedComponent();
            OnBoardingSuccessDataReceivedFragment fragment = (OnBoardingSuccessDataReceivedFragment) this;
            entryPoint.inject();
        }
    }

    public HiltOnBoardingSuccessDataReceivedFragment() {
        super();
    }

    public HiltOnBoardingSuccessDataReceivedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The unlocked test avoids locking once the manager is set; the locked test keeps two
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
        // Null for a detached fragment with the flag off; otherwise the kept wrapper, made on
        // demand.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper so that inflated views see that context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, which delegates to the fragment's usual default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
