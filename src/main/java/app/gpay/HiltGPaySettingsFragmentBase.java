package app.gpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.metrics.encoding.j8_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment;

/**
 * Base class that gives the fragment a component-aware context wrapper and layout inflater.
 * Dependencies are injected on the first attach.
 */
public abstract class HiltGPaySettingsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public boolean contextUnavailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltGPaySettingsFragmentBase() {}

    public HiltGPaySettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The wrapper is built once. Later calls keep it, so it stays tied to the base context seen on
     * the first call.
     */
    public final void initContextWrapper() {
        if (contextWrapper != null) return;
        Context context = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        // When this is true, getContext keeps returning the wrapper even after the base context
        // becomes null.
        contextUnavailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final void onAttach(Activity activity) {
        // The deprecated super.onAttach(Activity) only sets the flag that the Fragment lifecycle
        // checks for a super call (the flag itself is private to Fragment).
        super.onAttach(activity);

        // The wrapper is still null on the first attach, so any activity passes. A reattach must
        // use the same activity as the wrapper.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The fragment must not be attached to a different activity than before
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(19353)
        );
        initContextWrapper();
        // The flag is set before injecting. This way the two onAttach overloads together inject at
        // most once per instance.
        if (!injected) {
            injected = true;
            ((GPaySettingsInjector) generatedComponent()).inject((GPaySettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((GPaySettingsInjector) generatedComponent()).inject((GPaySettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field ensures the unlocked read sees a fully
        // constructed manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextUnavailable is set. Otherwise it always
        // returns the wrapper, never the raw base context.
        if (super.getContext() == null && !contextUnavailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Wraps the given {@code LayoutInflater} in a fragment context wrapper so that
     * inflated views get the fragment's component context.
     *
     * @param savedInstanceState The last saved instance state of the Fragment, or null if this
     *     is a freshly created Fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so views inflated through it get the
        // fragment's component context.
        return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Wraps the fragment's default view model factory with the Hilt factory.
     *
     * @return Returns the wrapping factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
            .getFragmentFactory(
                /* owner= */ this,
                /* delegate= */ super.getDefaultViewModelProviderFactory());
    }
}
