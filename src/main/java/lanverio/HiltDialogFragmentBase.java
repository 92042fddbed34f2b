/*
 * Base for the full-screen bottom-sheet dialog that builds a Hilt fragment component lazily, wraps
 * the fragment's context and runs a one-time attach callback. Both onAttach overloads call
 * initContextWrapper first. Then, guarded by the injected flag, they cast the generated component
 * to HostAttachListener and call onHostAttached, so the callback fires once even if both overloads
 * run. getContext and onGetLayoutInflater hand out the wrapped context, and the view-model factory
 * goes through Hilt's default factories.
 */
package lanverio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.metrics.encoding.CommonUtils;
import app.ui.dialog.FullScreenBottomSheetFragment;

import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment;

public abstract class HiltDialogFragmentBase extends FullScreenBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach so that the host callback runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * returns the wrapper even after the base context is gone.
     */
    public boolean needsInjection;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built once and kept across later attaches; onAttach(Activity) checks that it still resolves
     * to the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Reads super.getContext() rather than this.getContext(), because the override below calls
     * back into this method and would recurse.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Requires the generated component to implement HostAttachListener, and the next cast
            // requires this object to be an EnterOtherCardDialogFragment; otherwise either cast
            // throws ClassCastException.
            HostAttachListener listener = (HostAttachListener) generatedComponent();
            EnterOtherCardDialogFragment fragment = (EnterOtherCardDialogFragment) this;
            listener.onHostAttached();
        }
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a wrapper, so views inflated for this dialog get the wrapped
        // context rather than the plain one.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Returns the wrapped context, or null while the fragment has no context of its own
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the base context is missing and the fix flag was false when the
        // wrapper was built; otherwise it builds the wrapper on demand.
        if (super.getContext() == null && !this.needsInjection) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, or checkState
        // fails; on the first attach there is no wrapper and the check passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        CommonUtils.checkState(sameActivity, strings.StringDecoder.decode(8657));
        initContextWrapper();
        // The same one-time guard as in onAttach(Context), so whichever overload runs first fires
        // the callback.
        if (!this.injected) {
            this.injected = true;
            HostAttachListener listener = (HostAttachListener) generatedComponent();
            EnterOtherCardDialogFragment fragment = (EnterOtherCardDialogFragment) this;
            listener.onHostAttached();
        }
    }
}
