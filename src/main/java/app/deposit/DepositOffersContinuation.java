/*
 * Wraps a single parameterless getDepositOffers request as a suspend lambda with two states held
 * in label. create makes a fresh instance bound to the caller's continuation, and invoke runs it
 * from state 0. If the request suspends, a later resumption re-enters invokeSuspend at state 1
 * with the offers result or a failure.
 */
package app.deposit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.DepositApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$getDepositOffers$2", f = "DepositDataSource.kt", l = {59}, m = "invokeSuspend")
public final class DepositOffersContinuation extends SuspendLambda implements Function1<Object, Object> {
    // 0 on entry and 1 after the request is issued.
    public int label;
    public final DepositDataSource this$0;

    public DepositOffersContinuation(DepositDataSource depositDataSource, Continuation<? super DepositOffersContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DepositOffersContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((DepositOffersContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            // Must change before the call, so that a resumption skips the request rather than
            // repeating it.
            this.label = 1;
            obj = depositApi.getDepositOffers(this);
            // Returning the marker suspends the caller. Nothing further runs here until the result
            // is delivered.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(21036));
            }
            // A resumed failure is rethrown here; a success flows on to the return.
            ResultKt.throwOnFailure(obj);
        }
        // The same return serves both the immediate result from state 0 and the resumed one from
        // state 1.
        return obj;
    }
}
