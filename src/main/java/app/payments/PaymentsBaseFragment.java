/*
 * Gives PaymentsFragment a Hilt-aware context and injects it once on attach. ensureContextWrapper
 * builds the cached wrapper from the host context, and getContext returns it unless the host
 * context is gone and the fix flag is false. Both onAttach overloads share the injected flag, and
 * both componentManager and generatedComponent create the same lazily built, lock-guarded manager.
 * Injection casts this to PaymentsFragment, so only that type may extend this class.
 */
package app.payments;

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

import ua.dorraren.mobile.app.ui.main_screen.payments.PaymentsFragment;

/**
 * Base {@link Fragment} that injects {@code PaymentsFragment} through
 * {@link app.payments.PaymentsInjector} when it attaches.
 */
public abstract class PaymentsBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created once from super.getContext() and reused; getContext() hands out this same instance, while onGetLayoutInflater builds a
     * fresh wrapper per inflater.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set only inside ensureContextWrapper, from the host context present when the wrapper is
     * first built.
     */
    public boolean hiltContextChecked;

    /**
     * Volatile so that either lazy accessor's unlocked null check sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Flipped before injecting, so the second onAttach overload to run during one attach skips the
     * injector.
     */
    public boolean injected = false;

    public PaymentsBaseFragment() {
        super();
    }

    public PaymentsBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, at the same moment as the wrapper, and never refreshed.
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: if the fragment is detached and the flag came out false, the result is null; if
        // the flag came out true, the old wrapper is returned.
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
        // The condition holds when no wrapper has been built yet or the existing wrapper resolves
        // to this same activity.
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(18034));
        ensureContextWrapper();
        // Both overloads share this flag, and androidx calls this overload from onAttach(Context)
        // for activity-hosted fragments.
        if (!injected) {
            injected = true;
            ((PaymentsInjector) generatedComponent()).injectPaymentsFragment((PaymentsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Keep super.onAttach first, because ensureContextWrapper captures super.getContext() only on its
        // first call.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PaymentsInjector) generatedComponent()).injectPaymentsFragment((PaymentsFragment) this);
        }
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // This repeats the locked creation in generatedComponent, so whichever accessor runs first
        // creates the one manager the other reuses.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Re-checked under the lock so that racing threads assign only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
