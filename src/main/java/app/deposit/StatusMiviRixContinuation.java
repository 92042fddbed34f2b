/*
 * Queries getMiviRixStatus for one deposit id and returns its response, as a one-argument suspend
 * lambda. create binds a copy with the same deposit id to the caller's continuation, and invoke
 * starts it. invokeSuspend issues the query when label is 0 and, if the query suspends, finishes
 * when resumed at label 1.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$getStatusMiviRix$2", f = "DepositDataSource.kt", l = {86}, m = "invokeSuspend")
public final class StatusMiviRixContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    // The only argument passed to the status query.
    public final String $depositId;
    public int label;
    public final DepositDataSource this$0;

    public StatusMiviRixContinuation(DepositDataSource depositDataSource, String str, Continuation<? super StatusMiviRixContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$depositId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Each copy queries the same deposit.
        return (Continuation<Unit>) (Continuation) new StatusMiviRixContinuation(this.this$0, this.$depositId, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((StatusMiviRixContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Throws if the run was started with a failure.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$depositId;
            // Set before the call so that a resumption does not repeat the query.
            this.label = 1;
            obj = depositApi.getMiviRixStatus(str, this);
            // The marker is handed back so the caller waits for the status.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 are valid; others throw.
                throw new java.lang.IllegalStateException(StringDecoder.decode(21114));
            }
            // Rethrows a failed status query; otherwise obj is the status response.
            ResultKt.throwOnFailure(obj);
        }
        // Both paths return here with the same API result.
        return obj;
    }
}
