/*
 * Fetches the CVV for one card through getInstrumentCvv inside a Kotlin suspend lambda. The holder
 * supplies the API, the captured card id is the only argument, and label records whether the call
 * has already been issued. Whatever the call yields is returned without inspection.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$getCardCVV$2", f = "InstrumentDataSource.kt", l = {46}, m = "invokeSuspend")
public final class GetCardCvvFunction extends SuspendLambda implements Function1<Object, Object> {
    // Captured when the lambda is built and copied by create into every run.
    public final String $cardId;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // invoke works on a copy made by create, which starts with label 0.
        return ((GetCardCvvFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetCardCvvFunction(WalletsApiHolder walletsApiHolder, String str, Continuation<? super GetCardCvvFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCardCvvFunction(this.this$0, this.$cardId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            // Marks the request as sent before the call, so a resumption does not send it twice.
            this.label = 1;
            obj = source.getInstrumentCvv(str, this);
            // If the API suspends, the marker is passed up and the value arrives later through the
            // label 1 branch.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Thrown only for a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode(18988));
        }
        return obj;
    }
}
