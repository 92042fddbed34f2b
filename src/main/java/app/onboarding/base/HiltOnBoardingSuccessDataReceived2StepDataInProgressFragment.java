/*
 * Base for OnBoardingSuccessDataReceived2StepDataInProgressFragment that supplies Hilt's
 * per-fragment plumbing: a lazily made component manager, a persistent context wrapper behind
 * getContext and the inflater, and Hilt's view-model factory. The two onAttach overloads share the
 * injected flag, so only the first attach casts the generated component to MessageListener and
 * calls onMessageReady. Each component accessor creates the manager when it is null, so they can
 * run in any order.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceived2StepDataInProgressFragment;

public abstract class HiltOnBoardingSuccessDataReceived2StepDataInProgressFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created once by initContextWrapper and kept; onAttach checks the activity it resolves to
     * against a new host.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Read from Hilt's getContext flag; when true, getContext keeps returning the wrapper once the
     * base context is null.
     */
    public boolean needsWrapper;

    /**
     * Volatile, paired with the lock below, so only one fully built manager is ever published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the one-time call so that the other overload, running during the same attach,
     * skips it.
     */
    public boolean injected = false;

    /**
     * Wraps only when no wrapper exists, so the first wrapper is kept across later attaches.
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
        // On first attach the saved copy is null and the condition holds; later it holds only if
        // the wrapper still points at this activity, e.g. A then B is false.
        j8_2.e(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                strings.StringDecoder.decode(19363));
        initContextWrapper();
        if (!injected) {
            injected = true;
            MessageListener listener = (MessageListener) generatedComponent();
            // Unless the concrete fragment is
            // OnBoardingSuccessDataReceived2StepDataInProgressFragment, this cast throws on first
            // attach.
            OnBoardingSuccessDataReceived2StepDataInProgressFragment fragment = (OnBoardingSuccessDataReceived2StepDataInProgressFragment) this;
            listener.onMessageReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            MessageListener listener = (MessageListener) generatedComponent();
            OnBoardingSuccessDataReceived2StepDataInProgressFragment fragment = (OnBoardingSuccessDataReceived2StepDataInProgressFragment) this;
            listener.onMessageReady();
        }
    }

    public HiltOnBoardingSuccessDataReceived2StepDataInProgressFragment() {
        super();
    }

    public HiltOnBoardingSuccessDataReceived2StepDataInProgressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The unlocked read skips the lock after setup; the locked re-read ensures only one thread
        // creates the manager.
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
        // Null when detached with the flag off; otherwise the kept wrapper, created on first need.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around it so that views inflated here use that
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, passed the fragment's normal default factory to delegate to.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
