/*
 * Gives the deposit waiting fragment a Hilt-aware context and a one-time injection.
 * ensureContextWrapper caches one wrapper from the host context for getContext, and
 * onGetLayoutInflater wraps each inflater separately. Both onAttach overloads share the injected
 * flag before handing this to MiviRixWaitingInjector. generatedComponent creates the component
 * manager lazily under a lock, and componentManager reaches the manager through it.
 */
package app.talvebex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.deposit_open.success.MiviRixWaitingFragment;

/**
 * Base fragment that hands out a Hilt context wrapper and injects itself once when attached. Only
 * MiviRixWaitingFragment may extend it, or the casts in onAttach throw ClassCastException.
 */
public abstract class MiviRixWaitingBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContextChecked;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the injector is called, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public MiviRixWaitingBaseFragment() {
        super();
    }

    public MiviRixWaitingBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only alongside the wrapper, so a true value always means contextWrapper is
            // already set.
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and hiltContextChecked is still false; past
        // this guard the result is never null.
        if (super.getContext() == null && !hiltContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet, or the cached wrapper resolves to the
        // activity now attaching.
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(15882));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MiviRixWaitingInjector) generatedComponent()).injectMiviRixWaitingFragment((MiviRixWaitingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If an activity hosts the fragment, super.onAttach(context) has already run the Activity
        // overload and set the flag, so this block is skipped.
        if (!injected) {
            injected = true;
            ((MiviRixWaitingInjector) generatedComponent()).injectMiviRixWaitingFragment((MiviRixWaitingFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again under the lock so that only one thread constructs the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called to make sure the manager exists; this also fetches the component, whose value is
        // discarded.
        generatedComponent();
        return componentManager;
    }
}
