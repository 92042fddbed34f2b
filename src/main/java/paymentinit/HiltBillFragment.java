/*
 * Base fragment that wires PaymentUtilityCreateBillFragment into Hilt. On attach it wraps the host
 * context in a FragmentContextWrapper bound to this fragment. It builds a FragmentComponentManager
 * lazily and injects once by casting the generated component to BillFragmentInjector. getContext
 * returns the wrapper, and the layout inflater and the default ViewModel factory are replaced with
 * Hilt-aware ones.
 */
package paymentinit;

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

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment;

public abstract class HiltBillFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Holds Hilt's isFragmentGetContextFixDisabled flag. When true, getContext keeps returning the
	 * wrapper after the host context is gone.
	 */
	public boolean contextReady;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Keeps injection to at most once per instance, across both onAttach overloads.
	 */
	public boolean injected = false;

	public HiltBillFragment() {
	}

	public HiltBillFragment(int layoutId) {
		super(layoutId);
	}

	/**
	 * Builds the wrapper only on the first call, from the host context at that moment. Later calls
	 * keep the same wrapper and flag.
	 */
	public final void initContext() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
			contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	// Returns null only while detached and the wrapped context must not be handed out yet
	@Override
	public final Context getContext() {
		// With a host context, state is 0 and the wrapper is returned. Without one and with
		// contextReady false, state is 1 and null is returned. With contextReady true, the
		// existing wrapper is returned.
		int state;
		if (super.getContext() == null) {
			state = contextReady ? 0 : 1;
		} else {
			state = 0;
		}
		if (state != 0) {
			return null;
		}
		initContext();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// The condition holds when no wrapper exists yet or when the existing one resolves to this
		// same activity.
		j8_2.e(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				StringDecoder.decode(34939));
		initContext();
		if (!injected) {
			injected = true;
			((BillFragmentInjector) generatedComponent()).injectBillFragment((PaymentUtilityCreateBillFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		if (!injected) {
			injected = true;
			((BillFragmentInjector) generatedComponent()).injectBillFragment((PaymentUtilityCreateBillFragment) this);
		}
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
		LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by this fragment get the Hilt context wrapper as their context.
		return superInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
