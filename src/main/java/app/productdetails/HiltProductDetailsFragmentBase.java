/*
 * Base fragment that sets up Hilt injection for the product details fragment. On attach it builds
 * a component context wrapper once and injects the fragment once, using a component created lazily
 * under a lock. getContext and the layout inflater hand out that wrapper instead of the raw host
 * context, and the default view model factory is wrapped with Hilt's factory. Both onAttach
 * overloads share one injected flag, so whichever runs first performs the injection.
 */
package app.productdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.metrics.encoding.j8_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment;

public abstract class HiltProductDetailsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by generatedComponent. It is volatile so that the unlocked first check
     * there sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext
     * returns the wrapper even after the host context is gone.
     */
    public boolean contextUnavailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Keeps injection to at most one run per instance, even if both onAttach overloads are called.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltProductDetailsFragmentBase() {}

    public HiltProductDetailsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // Once the wrapper is created it is reused, so the first attached context fixes it.
        if (contextWrapper != null) return;
        Context context = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        contextUnavailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The fragment must not be attached to a different activity than before
        j8_2.e(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            StringDecoder.decode(9652)
        );
        initContextWrapper();
        if (!injected) {
            // The flag is set before inject runs, so an exception inside inject still prevents a
            // second attempt.
            injected = true;
            ((ProductDetailsInjector) generatedComponent()).inject((ProductDetailsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductDetailsInjector) generatedComponent()).inject((ProductDetailsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check avoids taking the lock after creation, and the
        // inner check keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag false, this returns null. Otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !contextUnavailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Wraps the given {@code LayoutInflater} in a fragment context wrapper so that
     * inflated views get the fragment's component context.
     *
     * @param savedInstanceState The last saved instance state of the Fragment, or null if this
     *     is a freshly created Fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Wraps the fragment's default view model factory with the Hilt factory.
     *
     * @return Returns the wrapping factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
            .getFragmentFactory(
                /* owner= */ this,
                /* delegate= */ super.getDefaultViewModelProviderFactory());
    }
}
