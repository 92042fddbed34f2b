/*
 * Kotlin one-argument function that is also a LiveData Observer. onChanged forwards each value to
 * invoke, which refreshes the captured fragment.
 */
package paymentinit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment;

public final class ProductSelectedCallback extends Lambda implements Function1, androidx.lifecycle.Observer<Object> {

	public final PaymentUtilityCreateBillFragment fragment;

	public ProductSelectedCallback(PaymentUtilityCreateBillFragment f) {
		super(1);
		this.fragment = f;
	}

	@Override
	public final void onChanged(Object value) {
		// Both entry points share invoke, so observer updates and direct calls behave the same.
		invoke(value);
	}

	@Override
	public final Object invoke(Object p0) {
		// The argument is ignored, so any value runs updateState on the captured fragment.
		fragment.updateState(fragment);
		return Unit.INSTANCE;
	}

}
