/*
 * Runs one card-activation call as a Kotlin suspend lambda. A caller invokes it with a
 * continuation, invoke builds a fresh copy through create, and invokeSuspend passes the captured
 * card id and activation request to activateCard on the API taken from the holder. The label field
 * drives a two-state machine, so the call is issued once even when invokeSuspend is re-entered
 * after a suspension, and the API's result is returned unchanged.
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
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardActivateRequest;

/**
 * Read by Kotlin's coroutine debugging support to report the lambda, file and line of the single
 * suspension point in stack traces.
 */
@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.InstrumentDataSource$cardActivate$2", f = "InstrumentDataSource.kt", l = {51}, m = "invokeSuspend")
public final class CardActivateFunction extends SuspendLambda implements Function1<Object, Object> {
    public final String $cardId;
    public final InstrumentCardActivateRequest $request;
    // Resume point: 0 before the call, 1 after it; any other value makes invokeSuspend throw.
    public int label;
    public final WalletsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Each invoke runs on a new instance from create, so label starts at 0 and this object's
        // own state is never reused.
        return ((CardActivateFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CardActivateFunction(WalletsApiHolder walletsApiHolder, String str, InstrumentCardActivateRequest instrumentCardActivateRequest, Continuation<? super CardActivateFunction> continuation) {
        // Arity 1 matches Function1; the continuation is where the final result is delivered.
        super(1, (Continuation) continuation);
        this.this$0 = walletsApiHolder;
        this.$cardId = str;
        this.$request = instrumentCardActivateRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardActivateFunction(this.this$0, this.$cardId, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CardInstrumentApi source = this.this$0.getSource();
            String str = this.$cardId;
            InstrumentCardActivateRequest instrumentCardActivateRequest = this.$request;
            // Set before the call so that, if activateCard suspends, the later resumption lands in
            // the label 1 branch instead of calling the API again.
            this.label = 1;
            obj = source.activateCard(str, instrumentCardActivateRequest, this);
            // The marker means the call is still pending; returning it suspends this lambda too,
            // and the result later arrives as obj.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // On resumption obj holds the API result, or a failure that throwOnFailure rethrows
            // here.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(18836));
        }
        return obj;
    }
}
