/*
 * Base for OnBoardingSuccessDataLKycReceivedDataInProgressFragment that carries Hilt's
 * per-fragment plumbing: an on-demand component manager, a kept context wrapper used by getContext
 * and the inflater, and Hilt's view-model factory. On attach, the onAttach overload that runs
 * first, gated by the shared injected flag, casts the generated component to ProgressListener and
 * calls onProgressStarted a single time. generatedComponent and componentManager each build the
 * manager if it is missing, so either may come first.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataLKycReceivedDataInProgressFragment;

public abstract class HiltOnBoardingSuccessDataLKycInProgressFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper; onAttach compares its activity with any later host.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * From Hilt's getContext flag; when true, getContext keeps returning the wrapper after the
     * fragment loses its base context.
     */
    public boolean needsWrapper;

    /**
     * Volatile so the double-checked creation hands other threads a fully built manager, and only
     * one is ever set.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before the one-time call so that the second overload in the same attach does not
     * repeat it.
     */
    public boolean injected = false;

    /**
     * Leaves an existing wrapper alone, so reattachment reuses the wrapper made on the first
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
        // Holds on first attach because the saved copy is null; afterwards it holds only when the
        // wrapper resolves to the same activity, e.g. first A then B gives false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(17325));
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProgressListener listener = (ProgressListener) generatedComponent();
            // This cast fails unless the concrete fragment is
            // OnBoardingSuccessDataLKycReceivedDataInProgressFragment.
            OnBoardingSuccessDataLKycReceivedDataInProgressFragment fragment = (OnBoardingSuccessDataLKycReceivedDataInProgressFragment) this;
            listener.onProgressStarted();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProgressListener listener = (ProgressListener) generatedComponent();
            OnBoardingSuccessDataLKycReceivedDataInProgressFragment fragment = (OnBoardingSuccessDataLKycReceivedDataInProgressFragment) this;
            listener.onProgressStarted();
        }
    }

    public HiltOnBoardingSuccessDataLKycInProgressFragment() {
        super();
    }

    public HiltOnBoardingSuccessDataLKycInProgressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test spares the lock after setup, and the inner test keeps
        // creation to a single instance.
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
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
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
    public final Context getContext() {
        // A detached fragment with the flag off gets null; otherwise it gets the kept wrapper,
        // which is built first if absent.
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
        // Hilt's fragment factory, which delegates to the fragment's ordinary default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
