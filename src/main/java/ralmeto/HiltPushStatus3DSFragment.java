/*
 * Base fragment that gives PushStatus3DSFragment its Hilt setup. It wraps the attach context in a
 * FragmentContextWrapper that getContext and cloned layout inflaters then use. The
 * FragmentComponentManager is created lazily, and injection runs once through
 * PushStatus3DSComponent. Each onAttach overload first makes sure the wrapper exists and then
 * injects if that has not happened yet, so the component always finds a wrapped context.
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

import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushStatus3DSFragment;

public abstract class HiltPushStatus3DSFragment extends Fragment implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix is disabled for the attach context. When true,
     * getContext still returns the wrapper after the base context becomes null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the first, unlocked check in generatedComponent reads a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards injection so it runs at most once, even if both onAttach overloads are called.
     */
    public boolean injected;

    public HiltPushStatus3DSFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltPushStatus3DSFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created a single time, from the context present at first attach.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Not yet attached and the fix flag unset: null is returned rather than a wrapper over a
        // null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the manager is missing, and is checked again inside so
        // that only one manager is created.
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
        // Inflated views get the wrapped context, which lets them reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper from a previous attach has to resolve to the same activity, or checkState
        // throws with a decoded message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(27698));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PushStatus3DSComponent component = (PushStatus3DSComponent) generatedComponent();
            PushStatus3DSFragment fragment = (PushStatus3DSFragment) this;
            // Injection on this component takes no arguments.
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            PushStatus3DSComponent component = (PushStatus3DSComponent) generatedComponent();
            PushStatus3DSFragment fragment = (PushStatus3DSFragment) this;
            // Same single injection as the Activity overload, for hosts that call onAttach with a
            // Context.
            component.inject();
        }
    }
}
