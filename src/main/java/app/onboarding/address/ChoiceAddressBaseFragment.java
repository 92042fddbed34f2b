/*
 * Gives the address choice fragment a Hilt-aware context and injects it once when it attaches.
 * ensureContextWrapper builds one wrapper from the host context, and getContext then returns that
 * wrapper; onGetLayoutInflater gives each inflater its own wrapper instead. Both onAttach
 * overloads lead to the same once-only injection. That injection takes the component from
 * generatedComponent and casts this to OnboardingNGChoiceAddressFragment, so only that type may
 * extend this class. The component manager is created lazily under a lock.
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

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment;

public abstract class ChoiceAddressBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hiltContextChecked;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread has published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before the injector runs, so a second onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    public ChoiceAddressBaseFragment() {
        super();
    }

    public ChoiceAddressBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context when the wrapper is built; getContext uses it to
            // decide whether to keep returning the cached wrapper after the host context becomes
            // null.
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
        // The condition holds only when no wrapper exists yet or the existing wrapper resolves to
        // this same activity.
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(13147));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ChoiceAddressInjector) generatedComponent()).injectChoiceAddressFragment((OnboardingNGChoiceAddressFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes first because the wrapper is built only once, from whatever
        // super.getContext() returns at that moment.
        super.onAttach(context);
        ensureContextWrapper();
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so that overload may already have injected; the flag then skips this block.
        if (!injected) {
            injected = true;
            ((ChoiceAddressInjector) generatedComponent()).injectChoiceAddressFragment((OnboardingNGChoiceAddressFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
