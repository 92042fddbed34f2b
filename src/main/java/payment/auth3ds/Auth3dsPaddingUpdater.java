/*
 * Kotlin function reference bound to an X3dsAuthenticationFragment. It takes a visibility flag and
 * a pixel amount and sets the bottom padding of the fragment's binding root.
 */
package payment.auth3ds;

import app.ui.binding2.ThreeDsAuthenticationBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds.X3dsAuthenticationFragment;

public final class Auth3dsPaddingUpdater extends FunctionReferenceImpl implements Function2 {

	public Auth3dsPaddingUpdater(Object obj) {
		// Arity 2, with obj as the bound receiver; the two decoded strings fill the name and
		// signature arguments of the reference.
		super(2, obj, X3dsAuthenticationFragment.class, StringDecoder.decode(0x2C01), StringDecoder.decode(0x2C02), 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		boolean visible = (Boolean) obj;
		int padding = ((Number) obj2).intValue();
		X3dsAuthenticationFragment fragment = (X3dsAuthenticationFragment) this.receiver;
		ThreeDsAuthenticationBinding uiBinding = fragment.getViewBinding();
		if (uiBinding != null) {
			// The bottom padding is the amount only while visible: (true, 48) gives 48 and (false,
			// 48) gives 0. Left, top and right are set to 0.
			uiBinding.getRoot().setPadding(0, 0, 0, visible ? padding : 0);
		} else {
			// With no binding there is no root view to pad, so the call only logs a warning.
			timber.log.Timber.Forest.w(fragment + StringDecoder.decode(0x2C03));
		}
		return Unit.INSTANCE;
	}
}
