/*
 * Gives the street name bottom sheet a Hilt-aware context and a one-time injection on attach.
 * ensureContextWrapper builds the single wrapper that getContext returns, and onGetLayoutInflater
 * gives each inflater its own wrapper. generatedComponent creates the component manager lazily
 * under a lock. The injector method takes no argument, so, unlike the list bases, this class casts
 * nothing to a concrete subtype.
 */
package app.onboarding.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import app.ui.dialog.WrapContentBottomSheetFragment;

public abstract class StreetNameDialogBaseFragment extends WrapContentBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContextChecked;
    /**
     * Volatile, because generatedComponent reads it without the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Becomes true before injection, so only the first onAttach overload to get past it calls the
     * injector.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag only becomes true here, right after the wrapper is assigned, so a true
            // flag always comes with a non-null wrapper.
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the flag is still false; otherwise
        // it returns the one cached wrapper.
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
        // The condition holds when no wrapper exists yet, or when the existing wrapper resolves to
        // the activity being attached.
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(13162));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetNameDialogInjector) generatedComponent()).injectStreetNameDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Keep super.onAttach first; ensureContextWrapper reads super.getContext() only on its first call
        // and never rebuilds the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetNameDialogInjector) generatedComponent()).injectStreetNameDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Double-checked creation: only the thread that finds the field still null inside
                // the lock constructs the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
