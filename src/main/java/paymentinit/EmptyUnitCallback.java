/*
 * No-argument Kotlin function that does nothing and returns Unit. INSTANCE is a shared copy for
 * callers that need a no-op Function0.
 */
package paymentinit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyUnitCallback extends Lambda<Unit> implements Function0<Unit> {

	public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();

	public EmptyUnitCallback() {
		super(0);
	}

	@Override
	public final Unit invoke() {
		return Unit.INSTANCE;
	}

}
