/*
 * Suspending block that sends one LogEventRequest through the EventApi that the repository returns
 * from getState, and finishes with Unit. The API's result is only compared with the suspension
 * marker and then dropped. create rebinds the captured request to a new continuation, invoke runs
 * that copy, and label records whether invokeSuspend is starting or resuming.
 */
package app.repository;

import app.network.api.EventApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.LogEventRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.OpenApiRepository$logEvent$2", f = "OpenApiRepository.kt", l = {32}, m = "invokeSuspend")
public final class LogEventSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final LogEventRequest event;

    public int label;
    public final ContentState repository;

    public LogEventSuspend(ContentState contentState, LogEventRequest logEventRequest, kotlin.coroutines.Continuation<? super LogEventSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = contentState;
        this.event = logEventRequest;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new LogEventSuspend(this.repository, this.event, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LogEventSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The API is fetched through getState on each run rather than stored in a field.
            EventApi eventApi = this.repository.getState();
            LogEventRequest logEventRequest = this.event;
            // Set before the call, so the resume path does not post the event twice.
            this.label = 1;
            // Only the suspension marker matters here; any other return value is ignored.
            if (eventApi.logEvent(logEventRequest, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(3935));
            }
            // When resumed, a failed logEvent arrives in obj and is rethrown from this point.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // Both paths end with Unit, so callers get no data back from the API.
        return Unit.INSTANCE;
    }
}
