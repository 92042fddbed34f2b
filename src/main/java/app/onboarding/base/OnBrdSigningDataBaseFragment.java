/*
 * Links the signing-data fragment to a Hilt FragmentComponentManager and sends its context, layout
 * inflater and ViewModel factory through that component. Attaching by either onAttach overload
 * builds the context wrapper if absent. It then calls onAction, once only, on the generated
 * component cast to ProcessActionCallback. componentManager() and generatedComponent() share one
 * lazily built manager, and getContext gives out the wrapper rather than the host's context.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataFragment;

public abstract class OnBrdSigningDataBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so a manager published by the locked block below is seen fully built by other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Default constructor.
    public OnBrdSigningDataBaseFragment() {
        super();
    }

    public OnBrdSigningDataBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();

        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // True on a first attach, as no wrapper exists yet, or when the kept wrapper's activity is
        // the one attaching now.
        j8_2.e(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity, strings.StringDecoder.decode(334));

        initContextWrapper();
        // Entered twice on one attach, because AndroidX Fragment.onAttach(Context) calls
        // onAttach(Activity) for an activity host, and injected turns the second entry into a
        // no-op.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        inject();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // The outer test avoids locking once the manager exists, and the inner test under
        // componentLock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Initializes a ContextWrapper for a Fragment. The ContextWrapper's base context is null until onAttach(Context/Activity).
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException on first attach if the subclass is not
            // OnBoardingSigningAppCustDataFragment, and the component must also implement
            // ProcessActionCallback.
            OnBoardingSigningAppCustDataFragment fragment = (OnBoardingSigningAppCustDataFragment) this;
            ((ProcessActionCallback) generatedComponent()).onAction();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed in as delegate for ViewModels Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
