/*
 * Issues completePasswordChange on the AuthRegistrationApi taken from the captured receiver's
 * token field, passing the captured challenge token and LoginRequest, and runs it as a
 * one-argument coroutine lambda. invoke gets a fresh instance from create and starts it with Unit.
 * invokeSuspend is a two-state machine on label: it either returns the API result directly or
 * hands back the suspension marker and is entered again later with the result.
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
        c = "ua.dorraren.mobile.app.data.repository.customer.ChangePasswordDataSource$changePasswordComplete$2",
        f = "ChangePasswordDataSource.kt",
        l = {40},
        m = "invokeSuspend"
)
public final class ChangePasswordCompleteContinuation extends SuspendLambda implements Function1<Object, Object> {
    // 0 before the request and 1 after it is issued; any other value reaches the default branch
    // and throws.
    public int label;

    public ChangePasswordCompleteContinuation(
            TokenHolder $receiver,
            String $challengeToken,
            LoginRequest $nonce,
            Continuation<? super ChangePasswordCompleteContinuation> $completion
    ) {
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
                api = this.$receiver.token;
                challengeToken = this.$challengeToken;
                nonce = this.$nonce;
                continuation = (Continuation) this;
                // Set before the call so that a suspended request resumes into case 1 rather than
                // sending the request a second time.
                this.label = 1;
                $result = api.completePasswordChange(challengeToken, nonce, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows if the awaited call failed; otherwise $result is the API's value, which
                // is returned below unchanged.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(17712));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        // The copy starts at label 0 with the same captured values, so each invoke runs the
        // request once.
        return (Continuation) (new ChangePasswordCompleteContinuation(this.$receiver, this.$challengeToken, this.$nonce, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ChangePasswordCompleteContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final TokenHolder $receiver;
    public final String $challengeToken;
    public final LoginRequest $nonce;
}
