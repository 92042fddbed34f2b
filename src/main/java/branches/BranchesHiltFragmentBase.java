/*
 * Hilt base for BranchesFragment that lazily builds a FragmentComponentManager, wraps the
 * fragment's context in a FragmentContextWrapper, and injects the fragment once on the first
 * attach. Both onAttach overloads call ensureContextWrapper() first and then check the injected
 * flag, so injection runs once per instance whichever overload fires. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, and getDefaultViewModelProviderFactory() sends
 * view model creation through Hilt's fragment factory. Subclasses must be BranchesFragment,
 * because injection casts this to that type.
 */
package branches;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.map.BranchesFragment;

public abstract class BranchesHiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean canUseParentContext;
	/**
	 * Volatile so that the double-checked creation in generatedComponent() makes the fully built
	 * manager visible to other threads.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object lock;
	public boolean injected;

	public BranchesHiltFragmentBase() {
		super();
		this.lock = new Object();
		this.injected = false;
	}

	public BranchesHiltFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
		this.lock = new Object();
		this.injected = false;
	}

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
			// The flag is stored with the wrapper so that getContext() can decide whether to hand out the
			// wrapper when there is no base context.
			this.canUseParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		// Throws IllegalStateException with the decoded message when a wrapper already exists but
		// resolves to a different activity than the one now attaching.
		Preconditions.checkState(
				wrapper == null ||
						dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
				StringDecoder.decode(0x429F)
		);
		ensureContextWrapper();
		if (!this.injected) {
			// The flag is set before the injector call, so a later attach through either overload
			// skips injection even if this call throws.
			this.injected = true;
			((BranchesFragmentInjector) generatedComponent()).injectBranchesFragment((BranchesFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((BranchesFragmentInjector) generatedComponent()).injectBranchesFragment((BranchesFragment) this);
		}
	}

	@Override
	public final Object generatedComponent() {
		// The unlocked read skips the lock once the manager exists, and the second check inside
		// the lock stops two threads from each creating one.
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The clone gets a newly created wrapper, so views inflated through it see a
		// FragmentContextWrapper as their context.
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Context getContext() {
		// canUseParentContext stays false until ensureContextWrapper() has run, so a fragment with
		// no base context that never built a wrapper gets null here.
		if (super.getContext() == null && !this.canUseParentContext) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
