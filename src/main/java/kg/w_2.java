package kg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nh.g0_2;

/**
 * Shared stateless instance. Returns the type's xf.e_2 descriptor, or null for any other
 * descriptor kind.
 */
public final class w_2 extends Lambda implements Function1 {
    public static final w_2 a = new w_2();

    @Override
    public final Object invoke(Object type) {
        xf.h_2 descriptor = ((g0_2) type).U0().r();
        return descriptor instanceof xf.e_2 ? (xf.e_2) descriptor : null;
    }

    public w_2() {
        super(1);
    }
}
