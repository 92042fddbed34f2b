/*
 * Gives the city list fragment a Hilt-aware context and a one-time injection on attach. One
 * wrapper built from the host context is cached and returned by getContext, while each layout
 * inflater gets its own wrapper. Both onAttach overloads use the injected flag, then cast this to
 * OnboardingNGChoiceListCityFragment and pass it to CityListInjector, so only that type may extend
 * this class. generatedComponent creates the component manager lazily with double-checked locking.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListCityFragment;

public abstract class ChoiceListCityBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hiltContextChecked;

    /**
     * Volatile so that the first, unlocked null check in generatedComponent never sees a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set to true before injecting, so whichever onAttach overload runs second does not inject
     * again.
     */
    public boolean injected = false;

    public ChoiceListCityBaseFragment() {
        super();
    }

    public ChoiceListCityBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is the only place the flag becomes true, so whenever it is true, contextWrapper
            // is already non-null.
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When super.getContext() is null, the cached wrapper is returned only if hiltContextChecked came
        // out true; otherwise the result is null.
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
        // Each call builds a new wrapper around the inflater passed in, so inflated views use that
        // wrapper and not the cached contextWrapper.
        return inflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition fails only if a wrapper from an earlier attach resolves to a different
        // activity than the one attaching now.
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(13094));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CityListInjector) generatedComponent()).injectCityListFragment((OnboardingNGChoiceListCityFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // When the fragment is hosted by an activity, super.onAttach(context) has already run the
        // Activity overload, which set the flag, so this block runs only on the non-activity path.
        if (!injected) {
            injected = true;
            ((CityListInjector) generatedComponent()).injectCityListFragment((OnboardingNGChoiceListCityFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second null check inside the lock keeps racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
