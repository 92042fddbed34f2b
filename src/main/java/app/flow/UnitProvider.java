/*
 * Zero-argument Kotlin function object whose invoke always returns the shared Kotlin empty list;
 * INSTANCE lets callers reuse one object.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class UnitProvider extends Lambda implements Function0 {

    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyList.INSTANCE;
    }
}
