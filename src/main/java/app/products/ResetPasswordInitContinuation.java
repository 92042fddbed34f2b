/*
 * Starts a password reset by calling initPasswordResetIdentity on the AuthRegistrationApi held in
 * the captured receiver's tokenSource field, passing the captured nonce string and
 * IdentityInitRequest, and returns the call's result. invoke builds a fresh copy through create
 * and runs it from label 0. invokeSuspend issues the request once and returns either the value or
 * the suspension marker; on resumption at label 1 it rethrows a failure or returns the value.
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
import ua.dorraren.mobile.app.data.network.model.IdentityInitRequest;

import static strings.StringDecoder.decode;

@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.UserRegistrationDataSource$resetPasswordInit$2",
        f = "UserRegistrationDataSource.kt",
        l = {52},
        m = "invokeSuspend"
)
public final class ResetPasswordInitContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    // Here the nonce is a plain String, and the identity data comes as a separate request object.
    public ResetPasswordInitContinuation(
            NetworkAwareHolder $receiver,
            String $nonce,
            IdentityInitRequest $identity,
            Continuation<? super ResetPasswordInitContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$nonce = $nonce;
        this.$identity = $identity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final AuthRegistrationApi api;
        final String nonce;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                api = this.$receiver.tokenSource;
                nonce = this.$nonce;
                // Read from the field at call time; the constructor does not check either value.
                IdentityInitRequest identity = this.$identity;
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.initPasswordResetIdentity(nonce, identity, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The delivered outcome is either the API's value or an exception, which this line
                // rethrows.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(26697));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        // Carries the nonce and identity into the new instance, so the same request is sent on
        // each invoke.
        return (Continuation) (new ResetPasswordInitContinuation(this.$receiver, this.$nonce, this.$identity, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ResetPasswordInitContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final NetworkAwareHolder $receiver;
    public final String $nonce;
    public final IdentityInitRequest $identity;
}
