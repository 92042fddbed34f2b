package app.onboarding.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment;

/**
 * Hilt base for OnboardingNGChoiceListStreetFragment; injection goes through StreetListInjector,
 * which the object from m() must implement.
 */
public abstract class ChoiceListStreetBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Set only by ensureContextWrapper, which runs its body once, so the value is fixed after the
     * first wrapper is made.
     */
    public boolean hiltContextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public ChoiceListStreetBaseFragment() {
        super();
    }

    public ChoiceListStreetBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does work, so whatever super.R() returns then is what the wrapper is
     * built from.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.R(), this);
            hiltContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
        }
    }

    @Override
    public final Context R() {
        if (super.R() == null && !hiltContextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory o() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.o());
    }

    @Override
    public final LayoutInflater o0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.o0(savedInstanceState);
        return inflater.cloneInContext(
            new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.R = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Only an existing wrapper is checked; on the first attach it is null and the condition
        // passes.
        j8_2.e(
            wrapper == null || FragmentComponentManager.b(wrapper) == activity,
            StringDecoder.decode(13254));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetListInjector) m()).injectStreetListFragment((OnboardingNGChoiceListStreetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StreetListInjector) m()).injectStreetListFragment((OnboardingNGChoiceListStreetFragment) this);
        }
    }

    @Override
    public final Object m() {
        // The first check avoids locking once the manager exists; the second, under lock, stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.m();
    }
}
