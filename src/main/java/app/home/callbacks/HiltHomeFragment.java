/*
 * Base fragment that wires HomeFragment into Hilt dependency injection. On attach it wraps the
 * host context in a Hilt context wrapper and checks that a re-attach targets the same activity. It
 * then injects the fragment once per instance through the HomeInjector view of a lazily created
 * component. getContext and onGetLayoutInflater hand out the wrapped context, and the default view
 * model factory is routed through Hilt. The wrapper, the injected flag and the component manager
 * are kept across detach and attach cycles.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import strings.StringDecoder;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base for HomeFragment: wraps the fragment context and injects the fragment once it is attached. */
public abstract class HiltHomeFragment extends Fragment
        implements GeneratedComponentManager<Object>
{
    /**
     * Built on first use by initComponentContext and never replaced afterwards; getContext returns
     * it whenever a context is available.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Result of Hilt's getContext-fix flag check for the host context. When true, getContext keeps
     * returning the old wrapper after the host context has become null.
     */
    public boolean contextReady;
    /**
     * Created lazily under componentLock; volatile so that a thread reading it outside the lock
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads try to inject, and on Android the Context overload also calls the
     * Activity overload, so this flag limits injection to once per instance.
     */
    public boolean injected = false;

    public HiltHomeFragment() {}

    public HiltHomeFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Only the first call creates the wrapper, so later attaches reuse the wrapper built for the
     * first host context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag false, this returns null, as a plain unattached
        // Fragment would.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // The state check passes when there is no wrapper yet, or when the existing wrapper
        // resolves to the activity now attaching. A kept wrapper for a different activity fails
        // the check.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper)
                                == activity,
                StringDecoder.decode(16946));
        initComponentContext();
        // The flag is set before injecting; the component then fills HomeFragment's injected
        // fields.
        if (!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHome(
                    (HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHome(
                    (HomeFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so Hilt view models receive their
        // dependencies; other view models still use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with a Hilt wrapper so views inflated by this fragment see the
        // fragment's component through their context.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check avoids locking once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
