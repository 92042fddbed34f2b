/*
 * Gives a bottom-sheet fragment Hilt injection. On attach it wraps the host context, then asks a
 * lazily built fragment component to inject the fragment, once only. getContext, the layout
 * inflater and the ViewModel factory all go through Hilt wrappers, so views and ViewModels see the
 * same component. The concrete fragment must be a ChoosePaymentProductFragment, because injection
 * casts this to that type.
 */
package currency.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.metrics.encoding.CommonUtils;

import app.ui.dialog.FullScreenBottomSheetFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product.ChoosePaymentProductFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends FullScreenBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean useParentContext;
    /**
     * This field is volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag, so members are injected only once even if both
     * overloads run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless an earlier attach set useParentContext; in that case
        // the existing wrapper is returned.
        if (super.getContext() == null && !this.useParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built from the attached base context, so super.onAttach must run first.
        // Later attaches reuse this same wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A reattach must be to the activity the existing wrapper was built for, otherwise
        // checkState fails.
        CommonUtils.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, StringDecoder.decode(26968));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChoosePaymentProductInjector) generatedComponent()).injectFragment((ChoosePaymentProductFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ChoosePaymentProductInjector) generatedComponent()).injectFragment((ChoosePaymentProductFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater o0 = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt wrapper context lets views inflated by this fragment
        // reach its component.
        return o0.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(o0, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-injected ViewModels can be created, with other
        // ViewModels passed on to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
