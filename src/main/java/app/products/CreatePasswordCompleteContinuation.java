/*
 * Calls completeRegistration on the AuthRegistrationApi from the captured receiver's token field,
 * passing the captured challenge token and the LoginRequest held as $password, and returns the
 * result. It runs as a coroutine lambda whose only parameter is its completion. The body is a
 * two-state machine on label: the first pass issues the call and returns either its value or the
 * suspension marker, and a resumed pass with label 1 only checks for failure and returns the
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
import ua.dorraren.mobile.app.data.network.model.LoginRequest;

import static strings.StringDecoder.decode;

/**
 * Call create password complete.
 *
 * @see app.network.api.AuthRegistrationApi#completeRegistration
 */
@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.ChangePasswordDataSource$createPasswordComplete$2",
        f = "ChangePasswordDataSource.kt",
        l = {50},
        m = "invokeSuspend"
)

public final class CreatePasswordCompleteContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Kept as a field because a suspended run leaves invokeSuspend and must later know where to
    // continue.
    public int label;

    public CreatePasswordCompleteContinuation(
            TokenHolder $receiver,
            String $challengeToken,
            LoginRequest $password,
            Continuation<? super CreatePasswordCompleteContinuation> $completion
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
                // Guards the first pass: a failure handed in as the initial value is thrown before
                // the call is made.
                ResultKt.throwOnFailure($result);
                api = this.$receiver.token;
                challengeToken = this.$challengeToken;
                password = this.$password;
                continuation = (Continuation) this;
                this.label = 1;
                // If this returns a value rather than the marker, the run finishes in this single
                // pass without any resumption.
                $result = api.completeRegistration(challengeToken, password, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(18285));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new CreatePasswordCompleteContinuation(this.$receiver, this.$challengeToken, this.$password, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        // Starts the fresh copy with Unit as the initial $result; an exception thrown in case 0
        // propagates out of this call.
        return ((CreatePasswordCompleteContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final TokenHolder $receiver;
    public final String $challengeToken;
    public final LoginRequest $password;
}
