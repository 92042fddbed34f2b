/*
 * Sends completeAuthChallenge on the AuthRegistrationApi held in the captured receiver's token
 * field, with the captured challenge token and LoginRequest, and returns whatever that call
 * produces. invoke clones the lambda through create and starts the clone. invokeSuspend then runs
 * case 0 once, and if the call suspends, the same instance is entered again in case 1 with the
 * outcome.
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
        c = "ua.dorraren.mobile.app.data.repository.customer.ChangePasswordDataSource$checkAuth$2",
        f = "ChangePasswordDataSource.kt",
        l = {33},
        m = "invokeSuspend"
)
public final class CheckAuthContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Drives the switch below; only 0 and 1 are valid states.
    public int label;

    public CheckAuthContinuation(
            TokenHolder $receiver,
            String $challengeToken,
            LoginRequest $nonce,
            Continuation<? super CheckAuthContinuation> $completion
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
                // A failure passed in as the starting value is rethrown before any request is
                // made.
                ResultKt.throwOnFailure($result);
                api = this.$receiver.token;
                challengeToken = this.$challengeToken;
                nonce = this.$nonce;
                continuation = (Continuation) this;
                // Example: the first entry has label 0, which becomes 1 here; if the call
                // suspends, resumption enters with label 1 and returns the delivered value, while
                // a label of 2 would throw.
                this.label = 1;
                $result = api.completeAuthChallenge(challengeToken, nonce, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached for any label other than 0 or 1; the message text comes from decode.
                throw new IllegalStateException(decode(17766));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new CheckAuthContinuation(this.$receiver, this.$challengeToken, this.$nonce, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CheckAuthContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Supplies the api, read from its token field at the start of each run.
    public final TokenHolder $receiver;
    public final String $challengeToken;
    public final LoginRequest $nonce;
}
