/*
 * One-argument Kotlin function that does nothing: invoke discards its argument and returns Unit,
 * and the shared INSTANCE lets callers reuse one object.
 */
package lanverio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

public final class IdleViewFunction extends LambdaBase implements Function1 {
    public static final IdleViewFunction INSTANCE = new IdleViewFunction();

    public IdleViewFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
