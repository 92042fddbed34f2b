package kg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.collections.s0_2;

/**
 * Supplies s0_2.d built from the outer object's a() and c(), recomputed on every invoke.
 */
public final class m_2 extends Lambda implements Function0 {
    public final l_2 a;

    @Override
    public final Object invoke() {
        p_2 outer = this.a;
        return s0_2.d(outer.a(), outer.c());
    }

    public m_2(l_2 outer) {
        super(0);
        this.a = outer;
    }
}
