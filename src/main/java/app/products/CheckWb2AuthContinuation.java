/*
 * Runs completeWb2AuthChallenge on the AuthRegistrationApi found in the captured receiver's
 * tokenSource field, passing the captured challenge token and LoginRequest, and returns that
 * call's result. invoke makes a fresh copy with create and runs it from label 0. invokeSuspend
 * either returns the API value straight away, or returns the suspension marker and is called again
 * with label 1 when the value or error is ready.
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
        c = "ua.dorraren.mobile.app.data.repository.customer.UserRegistrationDataSource$checkWB2Auth$2",
        f = "UserRegistrationDataSource.kt",
        l = {44},
        m = "invokeSuspend"
)
public final class CheckWb2AuthContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public CheckWb2AuthContinuation(
            NetworkAwareHolder $receiver,
            String $challengeToken,
            LoginRequest $nonce,
            Continuation<? super CheckWb2AuthContinuation> $completion
    ) {
        // Passes on the completion so that the base class can deliver this lambda's result or
        // exception to it when done.
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$challengeToken = $challengeToken;
        this.$nonce = $nonce;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final AuthRegistrationApi api;
        final String challengeToken;
        LoginRequest nonce;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The api is read from tokenSource at call time; this lambda does not store it in
                // a field of its own.
                api = this.$receiver.tokenSource;
                challengeToken = this.$challengeToken;
                nonce = this.$nonce;
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.completeWb2AuthChallenge(challengeToken, nonce, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed challenge check surfaces here as a thrown exception instead of a
                // returned value.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(28700));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        // Each call gets its own instance, so label never carries over between runs.
        return (Continuation) (new CheckWb2AuthContinuation(this.$receiver, this.$challengeToken, this.$nonce, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CheckWb2AuthContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final NetworkAwareHolder $receiver;
    public final String $challengeToken;
    public final LoginRequest $nonce;
}
