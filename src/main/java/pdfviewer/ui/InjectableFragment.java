/*
 * Fragment base that builds its dependency component lazily, wraps its context, and injects itself
 * once on first attach. Both onAttach overloads share the injected flag, so whichever runs first
 * injects and the other skips. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the host's own, so views inflated here see the wrapper.
 */
package pdfviewer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;

    public android.content.ContextWrapper contextWrapper;

    public boolean injected = false;

    public InjectableFragment() {
        super();
    }

    /**
     * Builds the wrapper only once; contextInjected records whether the get-context fix is
     * disabled, which getContext uses while the fragment is detached.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made earlier must belong to this same activity; attaching to a different one
        // fails the check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, StringDecoder.decode(10370));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            final Object genComponent = generatedComponent();
            // The cast throws ClassCastException unless this fragment is a
            // PdfViewerCommonFragment.
            final PdfViewerCommonFragment fragment = (PdfViewerCommonFragment) this;
            ((InjectionCallback) genComponent).injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            final Object genComponent = generatedComponent();
            final PdfViewerCommonFragment fragment = (PdfViewerCommonFragment) this;
            ((InjectionCallback) genComponent).injectFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates exactly one manager even when
        // threads race.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper so the views it inflates get that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless contextInjected is true; otherwise it hands out the
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained here go through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
