/*
 * Hilt-style base for StartupQuestionnarieStepGPayFragment. It lazily creates a
 * FragmentComponentManager behind a lock and wraps the parent context so that getContext, the
 * layout inflater and the default ViewModel factory all resolve through Hilt. On the first attach,
 * through either onAttach overload, it casts the generated component to GPayFragmentInjector and
 * injects the concrete fragment. The injected flag keeps that to one call per instance.
 */
package app.ui.handlers;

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

import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment;

public abstract class GPayStepFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created once from the parent context and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext hands back the existing wrapper even once the parent context is gone.
     */
    public boolean parentContextChecked;
    /**
     * Volatile so the manager created inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Flipped before inject runs, so the nested onAttach(Activity) call made by the androidx
     * onAttach(Context) does not inject a second time.
     */
    public boolean injected;

    public GPayStepFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public GPayStepFragmentBase(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is created only once. parentContextChecked records dagger.hilt.android.flags.FragmentGetContextFix.a for the parent
     * context as it was at that moment.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.parentContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // False only when a wrapper already exists and its activity differs from the one being
        // attached; the first attach always yields true.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        j8_2.e(sameActivity, StringDecoder.decode(18581));
        this.ensureComponentManager();
        if (!this.injected) {
            // The cast to the concrete fragment type means only
            // StartupQuestionnarieStepGPayFragment subclasses can attach without a
            // ClassCastException.
            this.injected = true;
            ((GPayFragmentInjector) generatedComponent()).inject((StartupQuestionnarieStepGPayFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((GPayFragmentInjector) generatedComponent()).inject((StartupQuestionnarieStepGPayFragment) this);
        }
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Unlocked read first for speed, then a locked recheck so that concurrent callers create
        // exactly one manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Shares the lazy creation with componentManager and returns that manager's component.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt context wrapper so that inflated views can be
        // injected from this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only if the parent context is null and the flag recorded when the wrapper was built
        // is false.
        if (super.getContext() == null && !this.parentContextChecked) {
            return null;
        }
        this.ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to Hilt, which wraps it for ViewModel creation.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
