/*
 * Adds Hilt injection to LoginNeedRestartTechErrorFragment. A context wrapper is made from the
 * host context on attach and cached. The fragment component comes from a FragmentComponentManager
 * created lazily under a lock. On the first attach, through either overload, the component is cast
 * to LoginNeedRestartTechErrorFragmentInjector and injects this fragment. getContext, the inflater
 * and the view model factory all route through the same wrapper and component.
 */
package login.hilt;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.login.fragments.LoginNeedRestartTechErrorFragment;

public abstract class HiltLoginNeedRestartTechErrorFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first read in generatedComponent is safe to pair with the locked
     * write.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Built once in initContextWrapper and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When false, a null framework context makes getContext return null.
     */
    public boolean disableGetContextFix;
    /**
     * One-shot guard shared by both attach overloads.
     */
    public boolean injected = false;

    public HiltLoginNeedRestartTechErrorFragment() {
    }

    public HiltLoginNeedRestartTechErrorFragment(int i) {
        super(i);
    }

    public final void initContextWrapper() {
        // Skips the work when a wrapper already exists, so repeated attach calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the Hilt flag disables this behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // component.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Locking only when the field is null keeps later calls free of synchronization.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment view model factory, built over the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper made for another activity fails this check and throws with the decoded
        // message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, StringDecoder.decode(19600));
        initContextWrapper();
        if (!this.injected) {
            // Flagged before the call, so an injection that throws is not retried on a later
            // attach.
            this.injected = true;
            ((LoginNeedRestartTechErrorFragmentInjector) generatedComponent()).inject((LoginNeedRestartTechErrorFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LoginNeedRestartTechErrorFragmentInjector) generatedComponent()).inject((LoginNeedRestartTechErrorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapped context, so this fragment's views resolve bindings through
        // its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
