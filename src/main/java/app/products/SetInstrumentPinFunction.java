/*
 * Sets the PIN of one card through setupInstrumentPin inside a Kotlin suspend lambda. The captured
 * card id and InstrumentPinSetupRequest go to the API from the holder, with label guarding the
 * single suspension point. Unlike the neighbouring lambdas it discards the API's response and
 * returns Unit, so callers learn only success or an exception.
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
import ua.dorraren.mobile.app.data.network.model.product.InstrumentPinSetupRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$setInstrumentPin$2", f = "InstrumentDataSource.kt", l = {35}, m = "invokeSuspend")
public final class SetInstrumentPinFunction extends SuspendLambda implements Function1<Object, Object> {
    // Card whose PIN is set; forwarded unchanged.
    public final String $cardId;
    // PIN payload passed through as built by the caller.
    public final InstrumentPinSetupRequest $request;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // create copies holder, card id and request into a new instance, which starts at label 0.
        return ((SetInstrumentPinFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetInstrumentPinFunction(WalletsApiHolder walletsApiHolder, String str, InstrumentPinSetupRequest instrumentPinSetupRequest, Continuation<? super SetInstrumentPinFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
        this.$request = instrumentPinSetupRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetInstrumentPinFunction(this.this$0, this.$cardId, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            InstrumentPinSetupRequest instrumentPinSetupRequest = this.$request;
            // Set before the call so a resumption after suspension does not send the PIN request
            // again.
            this.label = 1;
            obj = source.setupInstrumentPin(str, instrumentPinSetupRequest, this);
            // While the request is pending, the marker is returned and the outcome comes back as
            // obj.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // A failed request is rethrown here; a successful result is not used.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(19362));
        }
        // The response is dropped: on success the caller gets Unit, whether the call finished at
        // once or after resumption.
        return Unit.INSTANCE;
    }
}
