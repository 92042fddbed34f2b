/*
 * Base fragment that injects a UserCreationReEnterPasswordFragment through Dagger Hilt. The first
 * attach builds a wrapper around the host context, lazily creates a FragmentComponentManager and
 * passes this fragment to the component's injectReEnterPasswordFragment. Afterwards getContext and
 * onGetLayoutInflater hand out component-aware contexts. ViewModels are created through Hilt's
 * fragment factory, with the default factory as its delegate. The wrapper, the manager and the
 * injection are each created or run at most once per instance.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationReEnterPasswordFragment;

public abstract class UserCreationReEnterPasswordFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wrapper over the base context; it is created once and returned by getContext in place of the
     * raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Lazily created under lock; volatile so that readers outside the lock never see a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Flag from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * base context is gone.
     */
    public boolean injected;
    public final Object lock = new Object();
    /**
     * Guards injection so the fragment is injected once, even when both attach overloads run for
     * it.
     */
    public boolean injectedOnce = false;

    public UserCreationReEnterPasswordFragmentBase() {
    }

    public UserCreationReEnterPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Uses super.getContext because the overridden getContext calls this method; the first wrapper
     * created is kept for the fragment's lifetime.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentManager;
        // The check passes when there is no wrapper yet, or when the wrapper belongs to the same
        // activity being attached.
        j8_2.e(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, strings.StringDecoder.decode(15710));
        initComponentManager();
        if (!injectedOnce) {
            // The flag is set before injecting; the casts require the component to implement
            // ReEnterPasswordComponent and this instance to be a
            // UserCreationReEnterPasswordFragment.
            injectedOnce = true;
            ((ReEnterPasswordComponent) this.generatedComponent()).injectReEnterPasswordFragment((UserCreationReEnterPasswordFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injectedOnce) {
            injectedOnce = true;
            ((ReEnterPasswordComponent) this.generatedComponent()).injectReEnterPasswordFragment((UserCreationReEnterPasswordFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The inner recheck under the lock means concurrent first calls create exactly one
        // manager; generatedComponent follows the same path.
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        // The component is obtained from the manager on every call rather than cached here.
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper of the inflater's context, so views inflated here
        // see the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
