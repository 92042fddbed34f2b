/*
 * Fragment base that ties a fragment into Hilt. It wraps the host context once, lazily creates a
 * FragmentComponentManager, and injects dependencies into the ProductRequisitesFragment subclass
 * on attach. getContext and onGetLayoutInflater hand out the wrapped context so that inflated
 * views see the fragment's component, and the default view-model factory is routed through Hilt's
 * factory. Both onAttach overloads call injectOnce before injecting, and the injected flag keeps
 * injection to a single call even when both overloads run.
 */
package app.requisites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by injectOnce from the host context, and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from Hilt's getContext-fix flag when the wrapper is created; when true, getContext
     * still returns the wrapper after the host context is gone.
     */
    public boolean hasEmbeddedContext;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Only creates the context wrapper; the dependency injection itself happens in onAttach.
     */
    public final void injectOnce() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasEmbeddedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.hasEmbeddedContext) {
            return null;
        }
        injectOnce();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // attaching now.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(5293));
        injectOnce();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((ProductRequisitesFragment) this);
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        // double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext makes views inflated by this fragment receive the wrapped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
        // When the host has an activity, AndroidX's super.onAttach(Context) has already run the
        // Activity overload, so this check returns early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((ProductRequisitesFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that Hilt view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
