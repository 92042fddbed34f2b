/*
 * Abstract Fragment base that performs Hilt injection for OnBoardingPdfViewerCommonFragment. The
 * first onAttach wraps the base context, lazily builds one FragmentComponentManager, and casts its
 * component to PdfViewerListener to pass this fragment to onPdfViewerReady once, guarded by the
 * injected flag. getContext and onGetLayoutInflater then hand out contexts wrapped for this
 * fragment, and view models come from a factory passed through DefaultViewModelFactories.
 */
package app.onboarding.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.metrics.encoding.CommonUtils;

import components.ComponentSource;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingPdfViewerCommonFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPdfViewerCommonFragment extends Fragment implements ComponentSource {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Builds the wrapper once, and records the FragmentGetContextFix flag at that time for
     * getContext to check when the base context is null.
     */
    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Example: a null wrapper makes this true; a wrapper made under activity A met by an
        // attach to activity B hands false to checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        CommonUtils.checkState(sameActivity, StringDecoder.decode(419));
        ensureComponentContext();
        if (!this.injected) {
            // The flag is set before the hook, so this instance is handed to onPdfViewerReady
            // once, and an instance that is not an OnBoardingPdfViewerCommonFragment fails the
            // cast.
            this.injected = true;
            ((PdfViewerListener) generatedComponent()).onPdfViewerReady((OnBoardingPdfViewerCommonFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PdfViewerListener) generatedComponent()).onPdfViewerReady((OnBoardingPdfViewerCommonFragment) this);
        }
    }

    /**
     * Because only ensureComponentContext sets the flag, the null-base-context path returns the
     * wrapper that already exists.
     */
    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it.
        if (super.getContext() != null || this.contextWrapperReady) {
            ensureComponentContext();
            return this.contextWrapper;
        }
        else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking on componentLock: the outer check skips locking once the volatile
     * manager exists, and the inner check prevents two from being created.
     */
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's wrapped context lets inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean contextWrapperReady;
    public boolean injected = false;

    public HiltPdfViewerCommonFragment() {
    }

    public HiltPdfViewerCommonFragment(int layoutId) {
        super(layoutId);
    }
}
