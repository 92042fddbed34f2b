/*
 * Base fragment that gives PushApprove3DSFragment its Hilt context and injection. On attach it
 * wraps the host context in a FragmentContextWrapper, and getContext and onGetLayoutInflater then
 * serve that wrapper. It builds a FragmentComponentManager lazily and injects once, through
 * PushApprove3DSComponent. The wrapper must exist before injection, which is why both onAttach
 * overloads call ensureContextWrapper first.
 */
package ralmeto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushApprove3DSFragment;

public abstract class HiltPushApprove3DSFragment extends Fragment implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is made. If true, getContext keeps returning
     * the wrapper after the fragment's own context is gone.
     */
    public boolean contextInitialized;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Stops a second injection when both onAttach overloads run, or when the fragment attaches
     * again.
     */
    public boolean injected;

    public HiltPushApprove3DSFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltPushApprove3DSFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built only once, from the context at first attach, and is then
            // reused.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix flag unset, null is returned instead of creating a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt context wrapper, so views inflated from it can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws with a decoded message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(27671));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PushApprove3DSComponent) generatedComponent()).inject((PushApprove3DSFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PushApprove3DSComponent) generatedComponent()).inject((PushApprove3DSFragment) this);
        }
    }
}
