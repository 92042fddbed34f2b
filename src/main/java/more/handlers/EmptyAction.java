/*
 * Provides a singleton Kotlin no-argument function that does nothing and returns Unit, usable
 * wherever a Function0 callback is required.
 */
package more.handlers;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        // Passes arity 0 to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
