/*
 * Hilt base for the phone number fragment: it provides a component-aware context, performs
 * one-time injection on attach and wraps the default view model factory with Hilt's. On attach the
 * context wrapper is built first, then injection goes through the component that
 * generatedComponent creates lazily and guards with a lock. getContext and onGetLayoutInflater
 * expose wrapped contexts so lookups pass through the fragment component. The cast in injection
 * requires the object to be a RegistryPhoneNumberFragment.
 */
package welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryPhoneNumberFragment;

public abstract class HiltRegistryPhoneNumberFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null before the first ensureContextWrapper call, and the same object after it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * If true, getContext returns the wrapper even when super.getContext() is null.
     */
    public boolean contextWrapperAttached;
    /**
     * volatile so a thread reading it outside the lock sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Checked by both onAttach overloads, keeping injection to a single run per instance.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition passes when there is no wrapper yet or the wrapper's activity is the one
        // now attaching.
        j8_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(27785));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RegistryPhoneNumberInjector) generatedComponent()).inject((RegistryPhoneNumberFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The superclass call comes first, so super.getContext() is set before the wrapper uses it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RegistryPhoneNumberInjector) generatedComponent()).inject((RegistryPhoneNumberFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before attach, super.getContext() is null; with the flag false, this returns
        // null instead of building a wrapper.
        if (super.getContext() == null && !this.contextWrapperAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper made from the original, so views inflated here see
        // the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only the first caller to find the manager missing inside the lock creates it; later
            // calls skip the lock entirely.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Built once; the attached flag records super.getContext() when the wrapper is created.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltRegistryPhoneNumberFragment() {
    }

    public HiltRegistryPhoneNumberFragment(int i) {
        // Passes a layout id to Fragment as its content layout.
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
