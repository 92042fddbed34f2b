/*
 * Bottom-sheet fragment base wired to Hilt. It lazily creates a component manager and injects
 * itself as a PriteRoDialogFragment on its first attach. It serves a context wrapper to getContext
 * and layout inflation. The wrapper is built once from the base context, on attach or on the first
 * getContext that has one, and is reused afterwards. The injected flag keeps the two onAttach
 * overloads from injecting twice. View models come from a Hilt factory wrapped around the default
 * one.
 */
package pritero;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.metrics.encoding.CommonUtils;
import app.ui.dialog.WrapContentBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import strings.StringDecoder;
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDialogFragment extends WrapContentBottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Set before injection, so a later attach skips it; it is read and written without the lock.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Captured once, when the wrapper is built. getContext keeps returning the wrapper after the
     * base context is gone only when this is true.
     */
    public boolean useInjectedContext;

    /**
     * Builds the context wrapper once from super.getContext() and records the flag at that moment. Later
     * calls keep both values.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            useInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity a) {
        super.onAttach(a);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing one resolves to the
        // activity now attaching.
        CommonUtils.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == a
                , StringDecoder.decode(4022)
        );
        initContextWrapper();

        if (injected == false) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Injection requires this object to be a PriteRoDialogFragment. Any other
            // subclass throws ClassCastException here.
            PriteRoDialogFragment fragment = (PriteRoDialogFragment) HiltDialogFragment.this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the activity check.
        super.onAttach(context);
        initContextWrapper();

        if (injected == false) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            PriteRoDialogFragment fragment = (PriteRoDialogFragment) HiltDialogFragment.this;
            injector.inject(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists; the second test inside stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a context wrapped for this fragment, so views inflated
        // through it see that wrapper instead of the plain base context.
        return inflater
                .cloneInContext(
                        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context, getContext() returns null unless useInjectedContext was set. Otherwise it
        // builds or reuses the wrapper.
        if ((super.getContext() == null) && !useInjectedContext) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super.getDefaultViewModelProviderFactory() with the Hilt view-model factory for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
