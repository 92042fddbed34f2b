/*
 * Forwards target and handler to the a method of the object reached through outer.b.a.h, then
 * returns null.
 */
package kg;

import ag.l0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class q_2 extends Lambda implements Function0 {
    public final p_2 a;
    public final ng.n_2 b;
    public final l0_2 c;

    @Override
    public final Object invoke() {
        this.a.b.a.h.a(this.b, this.c);
        return null;
    }

    public q_2(p_2 outer, ng.n_2 target, l0_2 handler) {
        super(0);
        this.a = outer;
        this.b = target;
        this.c = handler;
    }
}
