/*
 * Gives the fragment Hilt-style injection: on attach it wraps the host context in a
 * FragmentContextWrapper, lazily builds a FragmentComponentManager, and has the resulting
 * component inject the concrete MiviRixDetailsFragment. getContext and onGetLayoutInflater hand
 * out the wrapped context, so lookups and inflated views see the fragment's component. The
 * ViewModel factory is routed through Hilt's fragment factory. The wrapper, the manager and the
 * injected flag are shared across these methods.
 */
package app.deposit.open;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment;

/**
 * Base fragment that builds its injection component lazily and injects MiviRixDetailsFragment
 * exactly once, on the first attach.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by initContextWrapper and reused afterwards; onAttach(Activity) checks that it
     * still belongs to the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a second onAttach through either overload skips injection.
     */
    public boolean injected = false;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasEmbeddedContext = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), the raw host context; calling this.getContext() here would
            // re-enter this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasEmbeddedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper has to belong to the activity being attached
        boolean sameActivity = true;
        // The activity is compared by reference, and the check only applies when a wrapper already
        // exists.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        j8_2.e(sameActivity, strings.StringDecoder.decode(34685));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MiviRixDetailsComponent) generatedComponent()).injectMiviRixDetails((MiviRixDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the check that the wrapper belongs to this
        // activity.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MiviRixDetailsComponent) generatedComponent()).injectMiviRixDetails((MiviRixDetailsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The outer null check keeps the lock off the common path, and the inner one stops two
            // racing threads from each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, null is returned unless hasEmbeddedContext is set. That flag can
        // only be true once the wrapper exists, so the call below then does nothing. Callers never
        // receive the unwrapped host context.
        if (super.getContext() == null && !this.hasEmbeddedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper tied to this fragment, so views inflated
        // with it resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public InjectableFragment() {
    }

    public InjectableFragment(int i) {
        super(i);
    }
}
