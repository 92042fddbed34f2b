/*
 * On a true argument, pops the fragment's navigation back stack down to tab_payments and keeps
 * that destination; false does nothing.
 */
package paymentinit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment;

public final class TabSelectionCallback extends Lambda<Unit> implements Function1<Object, Unit> {

	public final PaymentUtilityCreateBillFragment fragment;

	public TabSelectionCallback(PaymentUtilityCreateBillFragment f) {
		super(1);
		this.fragment = f;
	}

	@Override
	public final Unit invoke(Object p0) {
		// The argument must be a non-null Boolean. Null fails on unboxing, and any other type
		// fails on the cast.
		if (((Boolean) p0)) {
			androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.tab_payments, false);
		}

		return Unit.INSTANCE;
	}

}
