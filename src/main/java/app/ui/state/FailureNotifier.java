/*
 * A no-argument callback that hands one stored Resource.Failure to the delegate's failureHandler
 * and returns Unit to its Kotlin caller. The handler is read when invoke runs, not when the object
 * is built, so a handler set or replaced after construction is the one that gets the failure.
 */
package app.ui.state;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate;

public final class FailureNotifier extends LambdaBase implements Function0<Object> {
    public final ApiViewModelDelegate delegate;
    public final Resource.Failure failure;

    public FailureNotifier(ApiViewModelDelegate delegate, Resource.Failure failure) {
        super(0);
        this.delegate = delegate;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        Function1<Resource.Failure, Unit> failureHandler = delegate.failureHandler;
        // With no handler registered the failure is dropped and invoke still returns Unit.
        if (failureHandler != null) {
            failureHandler.invoke(failure);
        }
        return Unit.INSTANCE;
    }
}
