package branches;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.map.BranchesFragment;

/**
 * Click callback bound to one BranchesFragment; the clicked view argument is not used and Unit is
 * always returned.
 */
public final class BranchesFragmentClickAction extends if_.l_2 implements Function1 {

	public final BranchesFragment fragment;

	public BranchesFragmentClickAction(BranchesFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		View it = (View) obj;
		n2.d_2.a(this.fragment).m();
		return Unit.a;
	}
}
