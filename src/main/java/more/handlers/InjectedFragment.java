/*
 * Hilt base fragment for MoreFragment. On the first attach it wraps the host context, lazily
 * creates a FragmentComponentManager, and passes this fragment to the component's
 * injectMoreFragment. It implements GeneratedComponentManager directly, exposing
 * generatedComponent, which builds the manager if needed. Afterwards getContext and
 * onGetLayoutInflater supply the component-aware wrapper, and view models come from Hilt's
 * fragment factory.
 */
package more.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.metrics.encoding.j8_2;

import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment;

public abstract class InjectedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapper over the base context; it is created once and handed out by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Volatile and lazily assigned under lock, so threads see one fully built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Holds the FragmentGetContextFix flag that decides whether getContext may return the wrapper
     * without a base context.
     */
    public boolean injected;
    public final Object lock = new Object();
    /**
     * Prevents repeat injection when both onAttach overloads run, or when attach happens again on
     * the same instance.
     */
    public boolean injectedOnce = false;

    public InjectedFragment() {
    }

    public InjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Reads super.getContext to avoid recursing through the overridden getContext; an existing
     * wrapper is kept.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentManager;
        // The condition holds when no wrapper exists, or when the existing wrapper's activity is
        // the one now attaching.
        j8_2.e(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, strings.StringDecoder.decode(18309));
        initComponentManager();
        if (!injectedOnce) {
            // The casts require the component to implement MoreFragmentInjector and this instance
            // to be a MoreFragment.
            injectedOnce = true;
            ((MoreFragmentInjector) this.generatedComponent()).injectMoreFragment((MoreFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injectedOnce) {
            injectedOnce = true;
            ((MoreFragmentInjector) this.generatedComponent()).injectMoreFragment((MoreFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and the flag is false.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the recheck inside the lock guarantees a single manager per
        // fragment.
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the component-aware wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
