/*
 * Hilt-style base fragment that builds a fragment context wrapper once and creates its component
 * manager lazily with double-checked locking. On the first of its onAttach calls, it casts
 * generatedComponent() to OnBoardingSigningAppCustDataEntryPoint and calls inject(). getContext
 * returns the wrapper once it can, onGetLayoutInflater clones the inflater over a wrapped context,
 * and getDefaultViewModelProviderFactory hands the superclass factory to Hilt.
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

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeSelfTypesFragment;

public abstract class OnBoardingEmployeeSelfTypesFragmentBase extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAttached;
    /**
     * Volatile, so the first null test in generatedComponent can run without the lock and still
     * see a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor held only while componentManager may be created.
     */
    public final Object componentLock = new Object();
    /**
     * One-shot flag shared by both onAttach overloads.
     */
    public boolean injectionDone = false;

    public OnBoardingEmployeeSelfTypesFragmentBase() {}

    public OnBoardingEmployeeSelfTypesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the wrapper only on the first call; contextAttached reflects super.getContext() at that
     * moment only.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            // contextAttached receives isFragmentGetContextFixDisabled for this context, and
            // getContext consults it.
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and no attached context was recorded; once one is
        // recorded, the wrapper is returned even after super.getContext() becomes null.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the superclass factory to give this fragment's
        // view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // With a wrapper already present, the attaching activity must equal the wrapper's
        // activity. Without one, the condition holds at once.
        CommonUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, StringDecoder.decode(715));
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The generated component must implement OnBoardingSigningAppCustDataEntryPoint,
            // otherwise ClassCastException.
            OnBoardingSigningAppCustDataEntryPoint entryPoint = (OnBoardingSigningAppCustDataEntryPoint) generatedComponent();
            // The cast requires this instance to be an OnBoardingEmployeeSelfTypesFragment.
            OnBoardingEmployeeSelfTypesFragment fragment = (OnBoardingEmployeeSelfTypesFragment) this;
            // This inject() call takes no arguments, unlike a call that receives the fragment.
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass may route this call into onAttach(Activity), where injectionDone is set
        // first.
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OnBoardingSigningAppCustDataEntryPoint entryPoint = (OnBoardingSigningAppCustDataEntryPoint) generatedComponent();
            OnBoardingEmployeeSelfTypesFragment fragment = (OnBoardingEmployeeSelfTypesFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, lazily.
        if (componentManager == null) {
            // Only one thread at a time reaches the inner check, so a single manager is created.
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
        // A clone is returned rather than the original, so only inflation for this fragment uses
        // the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
