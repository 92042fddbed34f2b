/*
 * Gives a bottom-sheet fragment its Hilt wiring: it builds a component lazily, wraps the
 * fragment's context so that getContext and inflated views see the component-backed wrapper, and
 * injects once on the first attach. Both onAttach overloads share the injected flag, so whichever
 * runs first injects and the later one skips. The wrapper is created on the first attach or the
 * first getContext call and then kept. The default view-model factory is passed through
 * DefaultViewModelFactories.
 */
package recipient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.metrics.encoding.CommonUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.ui.dialog.WrapContentBottomSheetFragment;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.payment_flow.enter_recipient.EnterRecipientDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RecipientFragmentBase extends WrapContentBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and reused for every later getContext call.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set together with contextWrapper from the unwrapped host context, and never updated
     * afterwards.
     */
    public boolean wrapperEnabled;

    /**
     * The null check makes this idempotent, so both onAttach overloads and getContext can call it
     * freely.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet, or when the existing wrapper resolves to
        // this same activity; re-attaching to a different activity fails checkState.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        CommonUtils.checkState(z, StringDecoder.decode(16278));
        ensureContextWrapper();
        // The flag is set before the component is fetched, so a later attach through either
        // overload never injects a second time.
        if (!this.injected) {
            this.injected = true;
            RecipientInjector injector = (RecipientInjector) generatedComponent();
            // This cast fails with ClassCastException on the first attach for any subclass other
            // than EnterRecipientDialogFragment.
            EnterRecipientDialogFragment fragment = (EnterRecipientDialogFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RecipientInjector injector = (RecipientInjector) generatedComponent();
            EnterRecipientDialogFragment fragment = (EnterRecipientDialogFragment) this;
            injector.inject();
        }
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned around a new wrapper built from that inflater, so views inflated
        // for this fragment get the component-backed context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context, this returns null only when the flag is false; otherwise it falls
        // through and returns the wrapper.
        if (super.getContext() == null && !this.wrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
