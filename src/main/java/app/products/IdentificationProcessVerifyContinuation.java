/*
 * Verifies a code by calling verifyIdentification on the AuthRegistrationApi held in the captured
 * receiver's tokenSource field, and returns that call's result. invoke builds a new instance via
 * create and runs it with Unit. invokeSuspend makes the call at label 0 and returns either its
 * value or the suspension marker; when resumed at label 1 it rethrows a failure or returns the
 * delivered value.
 */
package app.products;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.AuthRegistrationApi;

import static strings.StringDecoder.decode;

@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.UserRegistrationDataSource$identificationProcessVerify$2",
        f = "UserRegistrationDataSource.kt",
        l = {70},
        m = "invokeSuspend"
)
public final class IdentificationProcessVerifyContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public IdentificationProcessVerifyContinuation(
            NetworkAwareHolder $receiver,
            String $code,
            Continuation<? super IdentificationProcessVerifyContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        // Stored as given; no trimming or validation happens before it is sent.
        this.$code = $code;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final AuthRegistrationApi api;
        final String otp;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                api = this.$receiver.tokenSource;
                // The captured code is sent as the only data argument.
                otp = this.$code;
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.verifyIdentification(otp, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An error from the verification call is rethrown here rather than returned as a
                // value.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(27681));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new IdentificationProcessVerifyContinuation(this.$receiver, this.$code, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        // The fresh instance, not this one, carries the run, so this object can be invoked again.
        return ((IdentificationProcessVerifyContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final NetworkAwareHolder $receiver;
    public final String $code;
}
