/*
 * Wraps a q_2 built from the same outer, target and handler, passes it to outer.b.a.a.e, and
 * returns whatever e returns.
 */
package kg;

import ag.l0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class r_2 extends Lambda implements Function0 {
    public final p_2 a;
    public final ng.n_2 b;
    public final l0_2 c;

    @Override
    public final Object invoke() {
        p_2 outer = this.a;
        return outer.b.a.a.e(new q_2(outer, this.b, this.c));
    }

    public r_2(p_2 outer, ng.n_2 target, ig.f_2 handler) {
        super(0);
        this.a = outer;
        this.b = target;
        this.c = handler;
    }
}
