/*
 * Verifies a MiviRix step by sending a deposit id, a security code and a MiviRixVerifyRequest to
 * verifyMiviRix. It is a one-argument suspend lambda with one suspension point. create copies all
 * three captured values into a new instance for the caller's continuation, and invoke runs it.
 * invokeSuspend returns the API result either directly or after resuming with label at 1.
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
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixVerifyRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.deposit.DepositDataSource$verifyMiviRix$2", f = "DepositDataSource.kt", l = {78}, m = "invokeSuspend")
public final class VerifyMiviRixContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    public final String $depositId;
    // The second String argument. It sits next to the deposit id, and swapping the two would still
    // compile.
    public final String $securityCode;
    public final MiviRixVerifyRequest $verifyRequest;
    public int label;
    public final DepositDataSource this$0;

    // Assigns the first String to the deposit id and the second to the security code. Callers must
    // keep this order.
    public VerifyMiviRixContinuation(DepositDataSource depositDataSource, String str, String str2, MiviRixVerifyRequest miviRixVerifyRequest, Continuation<? super VerifyMiviRixContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = depositDataSource;
        this.$depositId = str;
        this.$securityCode = str2;
        this.$verifyRequest = miviRixVerifyRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // All three values are passed through in constructor order.
        return (Continuation<Unit>) (Continuation) new VerifyMiviRixContinuation(this.this$0, this.$depositId, this.$securityCode, this.$verifyRequest, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object continuation) {
        return ((VerifyMiviRixContinuation) (java.lang.Object) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(@NotNull java.lang.Object obj) {
        DepositApi depositApi;
        java.lang.Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // A failure given at start is thrown before the verification is sent.
            ResultKt.throwOnFailure(obj);
            depositApi = this.this$0.depositApi;
            java.lang.String str = this.$depositId;
            java.lang.String str2 = this.$securityCode;
            MiviRixVerifyRequest miviRixVerifyRequest = this.$verifyRequest;
            // Set before the call; a resumption must not send the verification again.
            this.label = 1;
            // The argument order here matches the constructor: the id, then the code, then the
            // body.
            obj = depositApi.verifyMiviRix(str, str2, miviRixVerifyRequest, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                // A label other than 0 or 1 throws IllegalStateException.
                throw new java.lang.IllegalStateException(StringDecoder.decode(22232));
            }
            // A failed verification resumes with an exception, which is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
