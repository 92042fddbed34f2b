package more.handlers;

import if_.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument callback that does nothing and returns Unit.
 */
public final class EmptyAction extends l_2 implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
