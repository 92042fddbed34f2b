package app.ui.util;

import app.network.api.NetworkCallHelper;
import app.repository.ContentState;
import app.repository.LogEventSuspend;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.LogEventRequest;

/**
 * Coroutine body for logEventOnBack. label records where to resume: 0 on the first run, 1 after
 * the network call has suspended.
 */
@af.e_2(c = "ua.dorraren.mobile.app.utils.AppsFlyerLoggerUtils$logEventOnBack$1", f = "AppsFlyerLoggerUtils.kt", l = {57}, m = "invokeSuspend")
public final class LogEventOnBackContinuation extends af.i_2 implements Function2 {
    public int label;
    public final AnalyticsTracker viewModel;
    public final String eventName;
    public final String eventData;

    public LogEventOnBackContinuation(AnalyticsTracker viewModel, String eventName, String eventData, ye.d_2<? super LogEventOnBackContinuation> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = viewModel;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    @NotNull
    public final ye.d_2<Unit> create(Object obj, @NotNull ye.d_2<?> continuation) {
        // Each create returns a new instance that carries the same captured values, with label
        // starting at 0.
        return (ye.d_2<Unit>) (ye.d_2) new LogEventOnBackContinuation(viewModel, eventName, eventData, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogEventOnBackContinuation) (Object) create((zh.c0_2) obj, (ye.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object obj2 = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 means the state machine was resumed in an invalid
                // state.
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(18643));
            }
            ue.l_2.b(obj);
        } else {
            ue.l_2.b(obj);
            AnalyticsTracker analyticsTracker = this.viewModel;
            ContentState contentState = analyticsTracker.settings;
            LogEventRequest logEventRequestData = new LogEventRequest(null, this.eventName, this.eventData, null, analyticsTracker.storage.readSeventhValue(), analyticsTracker.storage.readSixthValue(), 9, null);
            // Set before the call so that a resume after suspension takes the label 1 branch and
            // does not rebuild or resend the request.
            this.label = 1;
            if (NetworkCallHelper.callNetwork(new LogEventSuspend(contentState, logEventRequestData, null), this) == obj2) {
                // Passes suspension up to the caller; otherwise Unit is returned once the call
                // completes.
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
