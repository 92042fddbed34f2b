/*
 * Adapts a WaitCardDialogAction to a Function0: invoke runs the action, discards its result and
 * returns Unit.
 */
package app.onboarding.flow;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionWrapper(WaitCardDialogAction waitCardDialogAction) {
        super(0);
        this.action = waitCardDialogAction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
