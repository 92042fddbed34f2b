/*
 * Updates a deposit by sending its id and a DepositEditRequest to updateDeposit, as a one-argument
 * suspend lambda. create makes a new instance with the same id and edit request for a given
 * continuation, and invoke runs it. invokeSuspend has two states in label: 0 sends the update, and
 * 1 takes the resumed response or failure. Both paths return the API result.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$putDepositDetails$2", f = "DepositDataSource.kt", l = {44}, m = "invokeSuspend")
public final class PutDepositDetailsContinuation extends SuspendLambda implements Function1<Object, Object> {
    // The edit body. The same DepositEditRequest type is also sent by
    // SetDepositAutoProlongationContinuation, but to a different endpoint.
    public final DepositEditRequest $editRequest;
    // The deposit id the update targets. It is the first argument of updateDeposit.
    public final String $id;
    public int label;
    public final DepositDataSource this$0;

    public PutDepositDetailsContinuation(DepositDataSource depositDataSource, String str, DepositEditRequest depositEditRequest, Continuation<? super PutDepositDetailsContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$id = str;
        this.$editRequest = depositEditRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Passes both captured values through, so every copy targets the same deposit with the
        // same body.
        return (Continuation<Unit>) (Continuation) new PutDepositDetailsContinuation(this.this$0, this.$id, this.$editRequest, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((PutDepositDetailsContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Throws if this run began with a failed result.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$id;
            DepositEditRequest depositEditRequest = this.$editRequest;
            // Set before the call; otherwise a suspended update would be sent a second time on
            // resumption.
            this.label = 1;
            obj = depositApi.updateDeposit(str, depositEditRequest, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Any label other than 0 or 1 throws.
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(21824));
            }
            // Propagates an update failure as an exception; a success falls through to be
            // returned.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
