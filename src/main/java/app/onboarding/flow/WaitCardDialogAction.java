package app.onboarding.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action the onboarding's wait-for-card dialog runs; {@link ActionWrapper} wraps it as a plain function.
 */
public interface WaitCardDialogAction extends Function0<Unit> {
}
