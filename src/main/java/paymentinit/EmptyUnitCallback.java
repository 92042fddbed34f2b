package paymentinit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A no-op callback; share INSTANCE rather than allocating new ones.
 */
public final class EmptyUnitCallback extends Lambda implements Function0 {

	public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();

	public EmptyUnitCallback() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

}
