/*
 * Starts the Google Pay setup for one card through initGPayCard inside a Kotlin suspend lambda.
 * The captured card id and GPayInitRequest are passed as they are to the API from the holder, and
 * the response is returned without change. label separates the first entry, which issues the call,
 * from the resumption, which only checks for failure.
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
import ua.dorraren.mobile.app.ui.gpay.model.GPayInitRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$getGPayOpCard$2", f = "InstrumentDataSource.kt", l = {61}, m = "invokeSuspend")
public final class GetGPayOpCardFunction extends SuspendLambda implements Function1<Object, Object> {
    // Card being set up; forwarded as the first argument of initGPayCard.
    public final String $cardId;
    // Setup payload passed through as built by the caller.
    public final GPayInitRequest $request;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // create copies card id, request and holder into a new instance, so each invoke starts at
        // label 0.
        return ((GetGPayOpCardFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetGPayOpCardFunction(WalletsApiHolder walletsApiHolder, String str, GPayInitRequest gPayInitRequest, Continuation<? super GetGPayOpCardFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
        this.$request = gPayInitRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetGPayOpCardFunction(this.this$0, this.$cardId, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            GPayInitRequest gPayInitRequest = this.$request;
            // Moved to 1 before the call, so a resumption after suspension does not start the
            // setup twice.
            this.label = 1;
            obj = source.initGPayCard(str, gPayInitRequest, this);
            // While the request is pending, the marker is returned and the outcome comes back as
            // obj on resumption.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Second entry: rethrows a failure, otherwise falls through to return the response.
            ResultKt.throwOnFailure(obj);
        } else {
            // Guards against a label outside 0 and 1.
            throw new IllegalStateException(StringDecoder.decode(19305));
        }
        return obj;
    }
}
