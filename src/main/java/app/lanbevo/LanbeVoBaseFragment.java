package app.lanbevo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.metrics.encoding.CommonUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import hiltcomponent.GeneratedComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoFragment;

/**
 * Hilt base for LanbeVoFragment. It wraps the fragment's context, injects once on attach,
 * and supplies the view model factory.
 */
public abstract class LanbeVoBaseFragment extends Fragment implements GeneratedComponent {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextAvailable;
    public boolean injected = false;

    /**
     * Runs only once, so later calls keep the first wrapper. contextAvailable records whether the
     * host context is a Hilt context.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails this check.
        CommonUtils.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, StringDecoder.decode(33796));
        ensureComponentContext();
        // Whichever attach callback runs first does the injection and the other one skips it, so
        // each instance is injected once.
        if (!this.injected) {
            this.injected = true;
            ((LanbeVoInjector) generatedComponent()).injectLanbeVoFragment((LanbeVoFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LanbeVoInjector) generatedComponent()).injectLanbeVoFragment((LanbeVoFragment) this);
        }
    }

    @Override // hiltcomponent.GeneratedComponent
    public final Object generatedComponent() {
        // The volatile field and the lock make concurrent callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterO0 = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views also get the wrapped context, so they can reach this fragment's
        // component.
        return inflaterO0.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterO0, this));
    }

    public final Object componentLock = new Object();

    public LanbeVoBaseFragment() {
    }

    public LanbeVoBaseFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // This returns null only while there is no base context and the wrapper was never marked
        // available. Otherwise it returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models get their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
