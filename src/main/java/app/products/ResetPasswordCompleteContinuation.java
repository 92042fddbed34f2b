/*
 * Completes a password reset by calling completePasswordReset on the AuthRegistrationApi from the
 * captured receiver's token field, passing the captured challenge token and the LoginRequest held
 * as $password, and returns that call's result. The coroutine lambda has one parameter, its
 * completion. invoke starts a fresh copy from create, and invokeSuspend runs in one pass or two
 * depending on whether the call suspends.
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
import ua.dorraren.mobile.app.data.network.model.LoginRequest;

import static strings.StringDecoder.decode;

@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.ChangePasswordDataSource$resetPasswordComplete$2",
        f = "ChangePasswordDataSource.kt",
        l = {60},
        m = "invokeSuspend"
)
public final class ResetPasswordCompleteContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Moves from 0 to 1 exactly once per instance, just before the request is sent.
    public int label;

    public ResetPasswordCompleteContinuation(
            TokenHolder $receiver,
            String $challengeToken,
            LoginRequest $password,
            Continuation<? super ResetPasswordCompleteContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$challengeToken = $challengeToken;
        this.$password = $password;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final AuthRegistrationApi api;
        final String challengeToken;
        LoginRequest password;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                // Unit never fails here on a normal invoke, but a failure value passed in is
                // thrown before the request.
                ResultKt.throwOnFailure($result);
                api = this.$receiver.token;
                challengeToken = this.$challengeToken;
                password = this.$password;
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.completePasswordReset(challengeToken, password, continuation);
                // This is an identity check against the marker: any other object, including null,
                // counts as the finished result.
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Guards against a label value outside the two states.
                throw new IllegalStateException(decode(18145));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new ResetPasswordCompleteContinuation(this.$receiver, this.$challengeToken, this.$password, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ResetPasswordCompleteContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final TokenHolder $receiver;
    public final String $challengeToken;
    // Passed to the API as the second argument, alongside the challenge token.
    public final LoginRequest $password;
}
