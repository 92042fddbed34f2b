package app.repository;

import app.network.api.EventApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.LogEventRequest;

/**
 * One-step coroutine body: label 0 sends the event, and label 1 is the resume point after the
 * send.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.OpenApiRepository$logEvent$2", f = "OpenApiRepository.kt", l = {32}, m = "invokeSuspend")
public final class LogEventSuspend extends af.i_2 implements Function1 {
    public final LogEventRequest event;

    public int label;
    public final ContentState repository;

    public LogEventSuspend(ContentState contentState, LogEventRequest logEventRequest, ye.d_2<? super LogEventSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = contentState;
        this.event = logEventRequest;
    }

    // Builds a fresh instance at label 0 with the same repository and event, so each run starts
    // over.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new LogEventSuspend(this.repository, this.event, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LogEventSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            EventApi eventApi = this.repository.state;
            LogEventRequest logEventRequest = this.event;
            // Set before the call so resumption skips the send instead of logging the event twice.
            this.label = 1;
            if (eventApi.logEvent(logEventRequest, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 are valid, and anything else throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(3935));
            }
            ue.l_2.b(obj);
        }
        return Unit.INSTANCE;
    }
}
