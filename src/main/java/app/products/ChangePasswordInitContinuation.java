/*
 * Calls initPasswordChange, with no arguments, on the AuthRegistrationApi from the captured
 * receiver's token field and yields that call's result. The coroutine lambda's single parameter is
 * the completion continuation. A run either finishes in one pass of invokeSuspend, or it switches
 * label to 1, returns the suspension marker and is resumed there with the outcome.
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
        c = "ua.dorraren.mobile.app.data.repository.customer.ChangePasswordDataSource$changePasswordInit$2",
        f = "ChangePasswordDataSource.kt",
        l = {29},
        m = "invokeSuspend"
)
public final class ChangePasswordInitContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public ChangePasswordInitContinuation(
            TokenHolder $receiver,
            Continuation<? super ChangePasswordInitContinuation> $completion
    ) {
        // The 1 is the lambda's arity, matching Function1 with the completion as its only
        // argument.
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final AuthRegistrationApi api;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                api = this.$receiver.token;
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.initPasswordChange(continuation);
                // When the marker comes back the request is still pending; returning it lets the
                // caller wait, and the result arrives later through case 1.
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(18103));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new ChangePasswordInitContinuation(this.$receiver, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        // Unit is passed as the first $result, and case 0 only checks it for failure.
        return ((ChangePasswordInitContinuation) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final TokenHolder $receiver;
}
