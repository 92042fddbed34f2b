/*
 * A suspend-lambda state machine that builds a LogEventRequest from the event name and data plus
 * two values read from the tracker's storage. It sends the request through
 * NetworkCallHelper.callNetwork with a LogEventSuspend built on the tracker's settings. invoke
 * makes a fresh instance through create and runs invokeSuspend, and label records how far the run
 * has got.
 */
package app.ui.util;

import app.network.api.NetworkCallHelper;
import app.repository.ContentState;
import app.repository.LogEventSuspend;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.LogEventRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.utils.AppsFlyerLoggerUtils$logEventOnBack$1", f = "AppsFlyerLoggerUtils.kt", l = {57}, m = "invokeSuspend")
public final class LogEventOnBackContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // 0 means the request has not been sent yet and 1 means the network call has started; any
    // other value makes invokeSuspend throw IllegalStateException.
    public int label;
    public final AnalyticsTracker viewModel;
    public final String eventName;
    public final String eventData;

    public LogEventOnBackContinuation(AnalyticsTracker viewModel, String eventName, String eventData, kotlin.coroutines.Continuation<? super LogEventOnBackContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        // Each invocation gets its own instance, so label starts at 0 and one call's progress
        // never leaks into another.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LogEventOnBackContinuation(viewModel, eventName, eventData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogEventOnBackContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode(18643));
            }
            // On resume, a failed network result is rethrown here; a successful result is
            // discarded and Unit is returned.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            AnalyticsTracker analyticsTracker = this.viewModel;
            ContentState contentState = analyticsTracker.settings;
            LogEventRequest logEventRequestData = new LogEventRequest(strings.StringDecoder.decode(35979), this.eventName, this.eventData, strings.StringDecoder.decode(35980), analyticsTracker.storage.readSeventhValue(), analyticsTracker.storage.readSixthValue());
            // Set before the call so that a resume after suspension takes the label-1 branch
            // instead of sending the event again.
            this.label = 1;
            // COROUTINE_SUSPENDED means the call has paused; the coroutine resumes later in the
            // label-1 branch, while any other return means it finished at once.
            if (NetworkCallHelper.callNetwork(new LogEventSuspend(contentState, logEventRequestData, null), this) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
