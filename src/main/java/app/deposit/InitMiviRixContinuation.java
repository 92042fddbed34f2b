/*
 * Sends the deposit id and an init request body to initMiviRix, as a suspend lambda with one
 * suspension point. create binds a new instance carrying the same captured arguments to the
 * caller's continuation, and invoke runs it. The result of initMiviRix is returned unchanged,
 * either at once or after resumption at label 1.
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
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$initMiviRix$2", f = "DepositDataSource.kt", l = {70}, m = "invokeSuspend")
public final class InitMiviRixContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    public final String $depositId;
    // The request body captured when the lambda is built. create passes this same reference into
    // every copy.
    public final MiviRixInitRequest $initRequest;
    public int label;
    public final DepositDataSource this$0;

    public InitMiviRixContinuation(DepositDataSource depositDataSource, String str, MiviRixInitRequest miviRixInitRequest, Continuation<? super InitMiviRixContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$depositId = str;
        this.$initRequest = miviRixInitRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitMiviRixContinuation(this.this$0, this.$depositId, this.$initRequest, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        // Starts a fresh copy with Unit as its first input, so label is 0 on entry.
        return ((InitMiviRixContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Throws at once if this run was started with a failure, before any request is sent.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$depositId;
            MiviRixInitRequest miviRixInitRequest = this.$initRequest;
            // Must precede the call: if initMiviRix suspends, the resumption has to land in the
            // else branch rather than send the init a second time.
            this.label = 1;
            obj = depositApi.initMiviRix(str, miviRixInitRequest, this);
            // The suspension marker is passed up unchanged so the caller also suspends.
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Only states 0 and 1 exist; any other label throws.
            if (i != 1) {
                throw new java.lang.IllegalStateException(StringDecoder.decode(21103));
            }
            // A failed resumption rethrows here, so callers see the API's exception rather than a
            // result.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
