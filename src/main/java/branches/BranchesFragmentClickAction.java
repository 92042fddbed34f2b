/*
 * Kotlin one-argument function object that, when invoked with the clicked View, looks up the
 * navigation controller of the held BranchesFragment and pops its back stack, returning Unit to
 * the caller.
 */
package branches;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.map.BranchesFragment;

public final class BranchesFragmentClickAction extends kotlin.jvm.internal.Lambda implements Function1 {

	public final BranchesFragment fragment;

	public BranchesFragmentClickAction(BranchesFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		View it = (View) obj;
		androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
		return Unit.INSTANCE;
	}
}
