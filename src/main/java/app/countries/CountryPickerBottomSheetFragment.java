/*
 * A base class that wires the country choice fragment into Hilt. It wraps the host context in a
 * FragmentContextWrapper, and it routes the layout inflater and the ViewModel factory through
 * Hilt. Both onAttach overloads first call initComponentContext and then inject the dependencies.
 * The componentInjected flag makes injection happen only on the first attach. generatedComponent
 * lazily builds one FragmentComponentManager under a lock. The injection call casts this to
 * CountryChoiceFragment, so the concrete subclass must be that type.
 */
package app.countries;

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
import app.metrics.encoding.CommonUtils;
import strings.StringDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CountryPickerBottomSheetFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean componentInjected;
    public boolean hasHiltContext;

    @Override
    public final Context getContext() {
        // When the base context is gone, for example after detach, this returns null. The
        // exception is when hasHiltContext is set, in which case the cached wrapper is still
        // returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is built only once, and later attaches reuse the first wrapper.
        // hasHiltContext records whether the get-context fix is disabled; getContext consults it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request gets a fresh wrapper around the inflater so that views inflated
        // through it can reach the fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater,
                this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a cached wrapper was built for a different activity than the one now
        // attaching, because that wrapper would still point at the old activity.
        CommonUtils.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                StringDecoder.decode(9655));
        initComponentContext();
        // Inject only on the first attach; a later reattach keeps the fields that were already
        // injected.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ComponentInjector) generatedComponent()).inject((CountryChoiceFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ComponentInjector) generatedComponent()).inject((CountryChoiceFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on the volatile field ensures that only one manager is
            // created, even when several threads call this at once.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public CountryPickerBottomSheetFragment() {
        super(ua.dorraren.mobile.app.pbu.R.layout.fragment_choose_country_bottom_sheet);
        // generatedComponent synchronizes on this lock, so it must be set here, before any call to
        // that method.
        this.componentLock = new Object();
        this.componentInjected = false;
    }
}
