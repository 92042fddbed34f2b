/*
 * Base for OnBoardingAgreementReceiveQuestionFragment that supplies Hilt's per-fragment plumbing:
 * a lazily created component manager, a context wrapper used by getContext and by the layout
 * inflater, and Hilt's view-model factory. Both onAttach overloads share the injected flag, so on
 * the first attach exactly one of them casts the generated component to GoToBranchCallback and
 * calls onBranchSelected. Either component accessor creates the manager when it is missing, so
 * callers need no particular order.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveQuestionFragment;

public abstract class HiltOnBoardingAgreementReceiveQuestionFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created once by initContextWrapper and kept; onAttach checks a new host against the activity
     * it resolves to.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Comes from Hilt's getContext flag; when true, getContext still returns the wrapper after the
     * base context becomes null.
     */
    public boolean needsWrapper;

    /**
     * Volatile so the double-checked creation publishes a complete manager, and only one is ever
     * stored.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before the one-time call so that the other overload, if reached during the same
     * attach, does nothing.
     */
    public boolean injected = false;

    /**
     * No-op once a wrapper exists, so a later attach keeps wrapping the first base context.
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
        // Holds trivially on first attach because no wrapper exists yet; afterwards it holds only
        // if the wrapper's activity is the one now attaching, e.g. A versus B gives false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(884));
        initContextWrapper();
        if (!injected) {
            injected = true;
            GoToBranchCallback callback = (GoToBranchCallback) generatedComponent();
            // This cast throws unless the concrete fragment is an
            // OnBoardingAgreementReceiveQuestionFragment.
            OnBoardingAgreementReceiveQuestionFragment fragment = (OnBoardingAgreementReceiveQuestionFragment) this;
            callback.onBranchSelected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GoToBranchCallback callback = (GoToBranchCallback) generatedComponent();
            OnBoardingAgreementReceiveQuestionFragment fragment = (OnBoardingAgreementReceiveQuestionFragment) this;
            callback.onBranchSelected();
        }
    }

    public HiltOnBoardingAgreementReceiveQuestionFragment() {
        super();
    }

    public HiltOnBoardingAgreementReceiveQuestionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Double-checked: the fast path skips the lock once the manager is set, and the inner
        // check prevents a second creation.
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
        // Returns null when detached and the flag is off; in every other case returns the kept
        // wrapper, creating it if needed.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebinds a clone of the inflater to a Hilt wrapper so that inflated views get that
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, which receives the fragment's ordinary default factory as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
