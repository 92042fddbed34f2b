/*
 * Fetches the full number of one card through getInstrumentCardNumber inside a Kotlin suspend
 * lambda. invoke copies the captured holder and card id into a new instance, and invokeSuspend
 * makes the single call, tracking with label whether it is starting or resuming. The call's value
 * is handed back untouched.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$getCardFullNumber$2", f = "InstrumentDataSource.kt", l = {42}, m = "invokeSuspend")
public final class GetCardFullNumberFunction extends SuspendLambda implements Function1<Object, Object> {
    // Card whose number is requested; passed unchanged to the API.
    public final String $cardId;
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // A new instance per call, so concurrent invocations never share a label.
        return ((GetCardFullNumberFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetCardFullNumberFunction(WalletsApiHolder walletsApiHolder, String str, Continuation<? super GetCardFullNumberFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCardFullNumberFunction(this.this$0, this.$cardId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            // Recorded before the call; without it a resumption would re-enter the label 0 branch
            // and request the number again.
            this.label = 1;
            obj = source.getInstrumentCardNumber(str, this);
            // Suspension marker from the API is propagated so the caller's coroutine suspends as
            // well.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Resumed path: obj is the number response, or a failure that is rethrown.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(19240));
        }
        return obj;
    }
}
