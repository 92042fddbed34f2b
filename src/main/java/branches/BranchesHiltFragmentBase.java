package branches;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.metrics.encoding.j8_2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.map.BranchesFragment;

/**
 * Base for BranchesFragment that creates its component lazily and injects once, from whichever
 * attach callback runs first.
 */
public abstract class BranchesHiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean canUseParentContext;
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

	/**
	 * The wrapper is built only once, so later calls keep the first wrapper even if the base
	 * context changes.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			Context context = super.R();
			this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
			// The flag is stored with the wrapper so that R() can decide whether to hand out the
			// wrapper when there is no base context.
			this.canUseParentContext = dagger.hilt.android.flags.FragmentGetContextFix.a(super.R());
		}
	}

	@Override
	public final void h0(Activity activity) {
		R = true;
		ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
		// An existing wrapper must belong to this same activity; otherwise the check fails with
		// the decoded message.
		j8_2.e(
				wrapper == null ||
						dagger.hilt.android.internal.managers.FragmentComponentManager.b(wrapper) == activity,
				StringDecoder.decode(0x429F)
		);
		ensureContextWrapper();
		// The flag keeps injection to one time when both h0 and i0 run.
		if (!this.injected) {
			this.injected = true;
			((BranchesFragmentInjector) m()).injectFragment((BranchesFragment) this);
		}
	}

	@Override
	public final void i0(Context context) {
		super.i0(context);
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((BranchesFragmentInjector) m()).injectFragment((BranchesFragment) this);
		}
	}

	@Override
	public final Object m() {
		// This is double-checked locking; the volatile field makes a manager created under the
		// lock visible to threads that skip the lock.
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.m();
	}

	@Override
	public final LayoutInflater o0(Bundle bundle) {
		LayoutInflater inflater = super.o0(bundle);
		// Views inflated by this fragment get a context wrapper that is tied to it.
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Context R() {
		// This returns null only when there is no base context and canUseParentContext is false.
		if (super.R() == null && !this.canUseParentContext) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final androidx.lifecycle.ViewModelProvider.Factory o() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.a(this, super.o());
	}
}
