package kg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

/**
 * Supplies the outer object's a() followed by its c(), as one list, recomputed on every invoke.
 */
public final class m_2 extends Lambda implements Function0 {
    public final l_2 a;

    @Override
    public final Object invoke() {
        p_2 outer = this.a;
        return CollectionsKt.plus((Collection) outer.a(), (Iterable) outer.c());
    }

    public m_2(l_2 outer) {
        super(0);
        this.a = outer;
    }
}
