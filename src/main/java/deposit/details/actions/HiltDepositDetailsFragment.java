/*
 * Base fragment that wires DepositDetailsFragment into Hilt dependency injection. On attach it
 * builds a Hilt context wrapper around the host context and, through CommonUtils, checks that a
 * re-attach targets the same activity. It then injects the fragment once per instance through the
 * DepositInjector view of a lazily created component. getContext and onGetLayoutInflater return
 * the wrapped context, and the default view model factory goes through Hilt's fragment factory.
 * The wrapper, the injected flag and the component manager survive detach and attach cycles.
 */
package deposit.details.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.CommonUtils;
import components.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import strings.StringDecoder;
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt base for DepositDetailsFragment: wraps the fragment context and injects the fragment once it is attached. */
public abstract class HiltDepositDetailsFragment extends Fragment
        implements GeneratedComponent
{
    /**
     * Created once by initComponentContext and reused for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from Hilt's getContext-fix flag. When true, getContext still returns the existing
     * wrapper after the host context has become null.
     */
    public boolean contextReady;
    /**
     * Lazily built under componentLock; volatile so that the unlocked read in generatedComponent
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads inject, and Fragment.onAttach(Context) also calls
     * onAttach(Activity), so this flag keeps injection to a single time.
     */
    public boolean injected = false;

    public HiltDepositDetailsFragment() {}

    public HiltDepositDetailsFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Later calls are no-ops, so a re-attached fragment keeps the wrapper made for its first host
     * context.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix flag false, this returns null like an unattached plain
        // Fragment.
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
        // The check passes when no wrapper exists yet, or when the existing wrapper's activity is
        // the one now attaching.
        CommonUtils.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper)
                                == activity,
                StringDecoder.decode(17606));
        initComponentContext();
        // The flag is set first, and then the component injects DepositDetailsFragment's fields.
        if (!injected) {
            injected = true;
            ((DepositInjector) generatedComponent()).injectFragment(
                    (DepositDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((DepositInjector) generatedComponent()).injectFragment(
                    (DepositDetailsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory supplies Hilt view models with their dependencies and falls back to the
        // default factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so inflated views reach this fragment's
        // component through their context.
        return baseInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check skips the lock once the manager exists, and
        // the locked check prevents two managers from being built.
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
