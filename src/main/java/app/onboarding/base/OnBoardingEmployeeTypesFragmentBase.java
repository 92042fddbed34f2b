/*
 * Hilt-style base fragment that wraps its host context once and creates a component manager on
 * first use. Attaching builds the wrapper, and the first attach casts generatedComponent() to
 * ContinueListener and calls onContinue. The wrapper is then what getContext returns and what the
 * cloned layout inflater uses, and the default view model factory comes from Hilt's
 * DefaultViewModelFactories.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.metrics.encoding.CommonUtils;
import components.ComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import strings.StringDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeTypesFragment;

public abstract class OnBoardingEmployeeTypesFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Volatile, because generatedComponent checks it before taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before onContinue runs, so both attach overloads together trigger it at most once.
     */
    public boolean injectionDone = false;

    public OnBoardingEmployeeTypesFragmentBase() {}

    public OnBoardingEmployeeTypesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only while componentContext is null. Later calls, and later changes to
     * super.getContext(), leave it as it is.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            // The flag from isFragmentGetContextFixDisabled is read once, at the same moment as
            // the wrapper, and then drives getContext's null case.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when super.getContext() is null and no attached context was ever recorded; otherwise
        // the stored wrapper is returned.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by Hilt's DefaultViewModelFactories for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to the activity being attached. No wrapper
        // means the check passes.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode(619));
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The generated component must implement ContinueListener, or ClassCastException is
            // thrown.
            ContinueListener listener = (ContinueListener) generatedComponent();
            // Only an OnBoardingEmployeeTypesFragment instance passes this cast.
            OnBoardingEmployeeTypesFragment fragment = (OnBoardingEmployeeTypesFragment) this;
            listener.onContinue();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call comes first; the wrapper is then built from super.getContext().
        super.onAttach(context);
        ensureComponentContext();
        // If the superclass call already went through onAttach(Activity), injectionDone is true
        // here and the hook is skipped.
        if (!injectionDone) {
            injectionDone = true;
            ContinueListener listener = (ContinueListener) generatedComponent();
            OnBoardingEmployeeTypesFragment fragment = (OnBoardingEmployeeTypesFragment) this;
            listener.onContinue();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            // The lock plus a second null test keep concurrent first calls from each making a
            // manager.
            synchronized (componentLock) {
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
        // Inflation through the clone uses a context wrapped for this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
