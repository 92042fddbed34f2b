/*
 * Hilt base for the welcome fragment: it wraps the fragment's context so it resolves through the
 * fragment component, injects once on attach and gives view models a Hilt factory. onAttach builds
 * the wrapper before injecting; the component comes from generatedComponent, which creates its
 * manager once under a lock. getContext and onGetLayoutInflater both return wrapped contexts.
 * Injection casts this to WelcomeFragment, so the instance must be one.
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

import ua.dorraren.mobile.app.ui.welcome.fragments.WelcomeFragment;

public abstract class HiltWelcomeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until first built by ensureContextWrapper, then returned unchanged by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True keeps getContext returning the wrapper after the base context is gone.
     */
    public boolean contextWrapperAttached;
    /**
     * volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards both attach paths so injection runs no more than once.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition is met when no wrapper exists or the existing wrapper's activity equals
        // the attaching one.
        j8_2.e(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(27824));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).inject((WelcomeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The superclass runs first so super.getContext() is ready for the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WelcomeFragmentInjector) generatedComponent()).inject((WelcomeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null; with the flag false, null comes back and no
        // wrapper is built around null.
        if (super.getContext() == null && !this.contextWrapperAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a wrapper built from the inflater, tying them to
        // the fragment component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is missing, and the inner check keeps two
            // threads from creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Created once; the attached flag reflects super.getContext() at creation.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltWelcomeFragment() {
    }

    public HiltWelcomeFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
