/*
 * Loads the wallet card data through getInstrumentsWallet in a Kotlin suspend lambda. It captures
 * only the holder, so every run makes the same call with nothing but the continuation as argument.
 * label moves from 0 to 1 around the call, and the value the call returns is passed back
 * unchanged.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$getGPayCards$2", f = "InstrumentDataSource.kt", l = {57}, m = "invokeSuspend")
public final class GetGPayCardsFunction extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    public int label;
    // Source of the API; getSource() is called on each run rather than cached here.
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Builds a fresh instance through create and starts it with Unit as the initial input.
        return ((GetGPayCardsFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetGPayCardsFunction(WalletsApiHolder walletsApiHolder, Continuation<? super GetGPayCardsFunction> continuation) {
        // Arity 1: the only parameter is the continuation.
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetGPayCardsFunction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            // Set ahead of the call so the resumed invocation takes the label 1 branch.
            this.label = 1;
            obj = source.getInstrumentsWallet(this);
            // Pending request: return the marker and wait to be resumed with the result.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // A failed request is rethrown here instead of being returned as a value.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(19336));
        }
        return obj;
    }
}
