/*
 * Sends a deposit id and a DepositEditRequest to setDepositAutoProlong, as a one-argument suspend
 * lambda with a single suspension point. It has the same shape as PutDepositDetailsContinuation;
 * only the API method differs, so the endpoint is chosen by which class is run, not by the request
 * body. create copies the captured arguments for a new continuation, and invoke runs the copy.
 * invokeSuspend returns the API result directly or after resumption.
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
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEditRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$setDepositAutoProlongation$2", f = "DepositDataSource.kt", l = {52}, m = "invokeSuspend")
public final class SetDepositAutoProlongationContinuation extends SuspendLambda implements Function1<Object, Object> {
    // The request body. Its content alone does not select the endpoint; setDepositAutoProlong
    // does.
    public final DepositEditRequest $editRequest;
    public final String $id;
    // 0 until the request is sent, then 1.
    public int label;
    public final DepositDataSource this$0;

    public SetDepositAutoProlongationContinuation(DepositDataSource depositDataSource, String str, DepositEditRequest depositEditRequest, Continuation<? super SetDepositAutoProlongationContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$id = str;
        this.$editRequest = depositEditRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // A fresh instance per run keeps label independent between runs.
        return (Continuation<Unit>) (Continuation) new SetDepositAutoProlongationContinuation(this.this$0, this.$id, this.$editRequest, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((SetDepositAutoProlongationContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rejects a failed start before any request is sent.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$id;
            DepositEditRequest depositEditRequest = this.$editRequest;
            // Advanced before the call so that resumption skips straight to result handling.
            this.label = 1;
            obj = depositApi.setDepositAutoProlong(str, depositEditRequest, this);
            // Returning the marker makes the caller suspend as well.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                // Reached only for a label other than 0 or 1, which throws.
                throw new java.lang.IllegalStateException(StringDecoder.decode(21765));
            }
            // A failed resumption becomes a thrown exception here.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
