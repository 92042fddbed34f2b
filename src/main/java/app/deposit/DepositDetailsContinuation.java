/*
 * Runs one getDeposit request for a single deposit id as a one-argument suspend lambda and returns
 * whatever the API yields. create binds a fresh copy to a caller's continuation, and invoke runs
 * that copy. invokeSuspend is a two-state machine keyed by label: state 0 issues the request and
 * state 1 receives its resumed result.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$getDepositDetails$2", f = "DepositDataSource.kt", l = {37}, m = "invokeSuspend")
public final class DepositDetailsContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final String $depositId;
    // Resume point: 0 before the request and 1 once it has been issued. Any other value is
    // rejected.
    public int label;
    public final DepositDataSource this$0;

    public DepositDetailsContinuation(DepositDataSource depositDataSource, String str, Continuation<? super DepositDetailsContinuation> continuation) {
        // Arity 1 matches the single continuation argument that invoke accepts.
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$depositId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DepositDetailsContinuation(this.this$0, this.$depositId, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        // Each invoke builds a new instance through create, so label starts at 0 for every run and
        // is never shared between runs.
        return ((DepositDetailsContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$depositId;
            // Set before the call so that, if the request suspends, the resumed invokeSuspend
            // takes the else branch instead of sending the request again.
            this.label = 1;
            obj = depositApi.getDeposit(str, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // A label other than 0 or 1 means the object was resumed after it finished, so it
            // throws.
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(20844));
            }
            // Rethrows a failure the request resumed with; otherwise obj is the response returned
            // below.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
