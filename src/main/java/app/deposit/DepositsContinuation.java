/*
 * Retrieves the deposit list through a parameterless getDeposits call, as a suspend lambda whose
 * label records whether the request has been issued. invoke uses create to make a new copy for the
 * caller's continuation and runs invokeSuspend with Unit. If the API suspends, the later
 * resumption re-enters invokeSuspend with the result.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$getDeposits$2", f = "DepositDataSource.kt", l = {33}, m = "invokeSuspend")
public final class DepositsContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    // The owner whose depositApi field supplies the client. It is captured so that create can hand
    // it to each copy.
    public final DepositDataSource this$0;

    public DepositsContinuation(DepositDataSource depositDataSource, Continuation<? super DepositsContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DepositsContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((DepositsContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            this.label = 1;
            // Returns either the list response directly or COROUTINE_SUSPENDED while the request
            // is still pending.
            obj = depositApi.getDeposits(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Reached only if the lambda is resumed again after completing, so it fails fast
            // instead of returning stale data.
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(20884));
            }
            // A failed resumption is rethrown to the caller rather than returned as a value.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
