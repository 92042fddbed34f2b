/*
 * Adds Hilt field injection to a fragment. The fragment component is built lazily on first use,
 * and a context wrapper is created from the host context. Both onAttach overloads build the
 * wrapper, then cast the component to CardActivationFragmentInjector and inject this fragment
 * once. getContext and the layout inflater both hand out that wrapper, so views resolve through
 * the same component.
 */
package cardactivation.hilt;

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

import ua.dorraren.mobile.app.ui.card_activation.CardActivationFragment;

public abstract class HiltCardActivationFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked null test in generatedComponent never sees a half-built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the Hilt flag when the wrapper is first made. While it is false, getContext
     * returns null whenever the framework context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Ensures injection happens at most once per instance, even when both onAttach overloads run.
     */
    public boolean injected = false;

    public HiltCardActivationFragment() {
    }

    public HiltCardActivationFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the framework context is null. Unless the flag turns this
        // check off, null is returned instead of the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    // component.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock lets only one of two racing threads create the
            // manager.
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
        // Layers Hilt's fragment factory over the framework default, so view models come from the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must have been made for this same activity; otherwise checkState
        // throws with the decoded message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, StringDecoder.decode(20787));
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting, so a failed injection is not attempted again on a later
            // attach.
            this.injected = true;
            ((CardActivationFragmentInjector) generatedComponent()).inject((CardActivationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CardActivationFragmentInjector) generatedComponent()).inject((CardActivationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so that views inflated by this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
