/*
 * Updates the limits of one card through updateInstrumentLimits inside a Kotlin suspend lambda.
 * The captured card id and MireLixRequest go unchanged to the API from the holder, and the API's
 * response is returned as is. label separates the first entry, which sends the update, from the
 * resumption, which only rethrows a failure.
 */
package app.products;

import app.network.api.CardInstrumentApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.model.MireLixRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$setMireLix$2", f = "InstrumentDataSource.kt", l = {81}, m = "invokeSuspend")
public final class SetMireLixFunction extends SuspendLambda implements Function1<Object, Object> {
    // Card whose limits are changed; first argument of updateInstrumentLimits.
    public final String $cardId;
    // New limits payload, passed through without checks.
    public final MireLixRequest $request;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Builds a fresh copy through create and starts it with Unit as input.
        return ((SetMireLixFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetMireLixFunction(WalletsApiHolder walletsApiHolder, String str, MireLixRequest mireLixRequest, Continuation<? super SetMireLixFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
        this.$request = mireLixRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetMireLixFunction(this.this$0, this.$cardId, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            MireLixRequest mireLixRequest = this.$request;
            // Advanced first so the resumed run does not send the update twice.
            this.label = 1;
            obj = source.updateInstrumentLimits(str, mireLixRequest, this);
            // A suspended call returns the marker; the response comes back later as obj.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Resumed with the update's outcome; a failure is rethrown rather than returned.
            ResultKt.throwOnFailure(obj);
        } else {
            // Raised only when label is neither 0 nor 1.
            throw new IllegalStateException(StringDecoder.decode(19403));
        }
        return obj;
    }
}
