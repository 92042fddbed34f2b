/*
 * Base fragment that supplies component-managed dependencies to its subclass. On attach it wraps
 * the host context in a FragmentContextWrapper. It builds a FragmentComponentManager when one is
 * first needed, casts that manager's component to CardPinFragmentInjector and injects this
 * fragment as an EnterCardPinFragment. The same wrapper backs getContext and the layout inflater.
 * The view model factory is routed through the fragment factory, so views and view models created
 * here resolve against the same component.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import strings.StringDecoder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until initComponentContext first runs; after that it is reused for the fragment's
     * lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set at the same time as the wrapper; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean fallbackContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public HiltFragment() {}

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initComponentContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls back into this method
            // and would recurse.
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            this.fallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the component-aware wrapper instead of the plain host context.
    @Override
    public final Context getContext() {
        // Before the first init, fallbackContext is still false, so a fragment with no host gets
        // null rather than a wrapper.
        if (super.getContext() == null && !this.fallbackContext) return null;
        initComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity that is now attaching, so reattaching to
        // a different activity fails this check.
        Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                StringDecoder.decode(35589));
        initComponentContext();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((CardPinFragmentInjector) generatedComponent()).injectCardPinFragment((EnterCardPinFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CardPinFragmentInjector) generatedComponent()).injectCardPinFragment((EnterCardPinFragment) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated by this fragment see the component-aware
        // context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
