/*
 * Fragment base that wraps its context in a Hilt fragment context wrapper and injects the
 * CardLockWelcomeFragment subclass through a lazily built component. Either onAttach overload
 * builds the wrapper and then runs injection, which the injected flag limits to a single run.
 * generatedComponent creates the FragmentComponentManager once, under double-checked locking.
 * getContext and the layout inflater hand out the wrapped context, and the default ViewModel
 * factory is routed through Hilt's fragment factory. The cast in both onAttach methods means every
 * instance must be a CardLockWelcomeFragment.
 */
package app.cardlock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.card_lock_unlock.CardLockWelcomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Holds the result of isFragmentGetContextFixDisabled; it is set only when the wrapper is
     * first built.
     */
    public boolean contextChecked;

    /**
     * Builds the wrapper only once, from the base context, and records the fix flag at the same
     * moment. Later reattachments reuse this wrapper, which is why onAttach(Activity) checks that
     * it belongs to the same activity.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach. After detach it also returns null unless the fix
        // flag was disabled, in which case the wrapper built earlier keeps being returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one being attached, or checkState throws.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = StringDecoder.decode(28583);
        Preconditions.checkState(sameActivity, message);
        ensureContextWrapper();
        // The flag keeps injection to one run across reattachments and across both onAttach
        // overloads.
        if (!this.injected) {
            this.injected = true;
            ((CardLockWelcomeInjector) generatedComponent()).inject((CardLockWelcomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CardLockWelcomeInjector) generatedComponent()).inject((CardLockWelcomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so that views it inflates resolve the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so that ViewModels can be created with
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltFragment() {}

    public HiltFragment(int i) {
        super(i);
    }
}
