/*
 * Gives the street list fragment a Hilt-aware context and injects it once on attach. getContext
 * returns the cached wrapper that ensureContextWrapper builds from the host context, and
 * onGetLayoutInflater wraps each inflater in a fresh wrapper. Both onAttach overloads share the
 * injected flag. Injection casts this to OnboardingNGChoiceListStreetFragment and hands it to
 * StreetListInjector, so only that type may extend this class. The component manager comes from
 * double-checked lazy creation in generatedComponent.
 */
package app.onboarding.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment;

public abstract class ChoiceListStreetBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContextChecked;
    /**
     * Volatile so that a manager assigned inside the lock is visible, fully built, to the unlocked
     * check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards injection so it happens once per instance, even though both onAttach overloads may
     * run during one attach.
     */
    public boolean injected = false;

    public ChoiceListStreetBaseFragment() {
        super();
    }

    public ChoiceListStreetBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does work, so whatever super.getContext() returns then is what the wrapper is
     * built from.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, together with the wrapper, and never refreshed afterwards.
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: if the host context is gone and the flag came out false, the result is null; if
        // the flag came out true, the earlier wrapper is still returned.
        if (super.getContext() == null && !hiltContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists yet, or when the cached wrapper belongs to the same
        // activity that is attaching now.
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(13254));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetListInjector) generatedComponent()).injectStreetListFragment((OnboardingNGChoiceListStreetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // androidx routes onAttach(Context) through onAttach(Activity) for activity-hosted
        // fragments, so this block usually finds the flag already set.
        if (!injected) {
            injected = true;
            ((StreetListInjector) generatedComponent()).injectStreetListFragment((OnboardingNGChoiceListStreetFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Re-checked under the lock so that only one FragmentComponentManager is ever
                // assigned.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
