/*
 * Connects a Dagger Hilt component to a fragment's lifecycle. On the first attach it wraps the
 * host context, lazily creates one FragmentComponentManager, casts the generated component to
 * EnterPassword2Component and calls onPasswordSetupComplete. getContext and onGetLayoutInflater
 * then return component-aware wrappers, so later lookups and inflated views see that wrapper
 * rather than the raw context. View models come from Hilt's fragment factory, which wraps the
 * default factory. Both component accessors create the manager themselves, so neither depends on
 * the other being called first.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationEnterPassword2Fragment;

public abstract class UserCreationPasswordFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Context wrapper built once by initComponentManager and reused afterwards; it stays null
     * until an attach or a qualifying getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Volatile so the unlocked first null check in the accessors sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Holds the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    public boolean injected;
    public final Object lock = new Object();
    /**
     * Set before the component call, so that call runs at most once per instance even if both
     * onAttach overloads run.
     */
    public boolean injectedOnce = false;

    public UserCreationPasswordFragmentBase() {
    }

    public UserCreationPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Reads super.getContext rather than the overridden getContext, which would recurse back here;
     * a wrapper that already exists is never replaced.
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
        // The condition is true when no wrapper exists yet, or when the existing wrapper resolves
        // to this same activity.
        j8_2.e(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, strings.StringDecoder.decode(15816));
        initComponentManager();
        if (!injectedOnce) {
            injectedOnce = true;
            EnterPassword2Component component = (EnterPassword2Component) this.generatedComponent();
            // The casts require the subclass to be UserCreationEnterPassword2Fragment and the
            // component to implement EnterPassword2Component; otherwise attaching throws
            // ClassCastException.
            UserCreationEnterPassword2Fragment fragment = (UserCreationEnterPassword2Fragment) this;
            component.onPasswordSetupComplete();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injectedOnce) {
            injectedOnce = true;
            EnterPassword2Component component = (EnterPassword2Component) this.generatedComponent();
            UserCreationEnterPassword2Fragment fragment = (UserCreationEnterPassword2Fragment) this;
            component.onPasswordSetupComplete();
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and the flag false, this returns null; in every other case
        // it returns the wrapper, creating it first if needed.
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
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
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
        // The manager builds the component on demand or returns the one it already has.
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of its own context, so views inflated for this
        // fragment resolve against the component-aware context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
