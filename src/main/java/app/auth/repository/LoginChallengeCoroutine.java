/*
 * Suspendable one-argument lambda that sends the held token to LoginApi.requestWalkinToken. The
 * request is addressed by a key path formed from a decoded prefix and a value read from the
 * repository's storage. invoke makes a new instance carrying the same repository and token on the
 * caller's continuation and runs it with Unit. invokeSuspend switches on label: case 0 builds and
 * sends the request, case 1 handles the resumed reply, and the default case throws
 * IllegalStateException.
 */
package app.auth.repository;

import app.network.api.LoginApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.TokenWalkinRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.auth.AuthRepository$getLoginChallenge$2", f = "AuthRepository.kt", l = {39}, m = "invokeSuspend")
public final class LoginChallengeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    // Captured at construction and copied into each instance that create makes, so every run sends
    // the same value.
    public final String token;

    public int label;
    public final FlowStateHolder repository;

    @Override
    public final Object invoke(Object value) {
        return ((LoginChallengeCoroutine) (Object) this.create((kotlin.coroutines.Continuation<?>) (kotlin.coroutines.Continuation<?>) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons sentinel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(outcome);
                FlowStateHolder repo = this.repository;
                LoginApi api = repo.interactor;
                String keyPrefix = StringDecoder.decode(5733);
                // Prefix and stored value are joined directly with no separator. The storage read
                // happens at run time, so a changed stored value affects the next run.
                String keyPath = new StringBuilder(keyPrefix).append(repo.storage.getValue().get()).toString();
                TokenWalkinRequest payload = new TokenWalkinRequest(this.token);
                // Set before the call so that a resumed run enters case 1 instead of sending
                // again.
                this.label = 1;
                outcome = api.requestWalkinToken(keyPath, payload, this);
                if (outcome == sentinel) {
                    return sentinel;
                }
                break;
            case 1:
                // A failed reply is rethrown; a successful one breaks out of the switch and is
                // returned.
                kotlin.ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(5732));
        }
        return outcome;
    }

    public LoginChallengeCoroutine(FlowStateHolder repository, String id, kotlin.coroutines.Continuation<? super LoginChallengeCoroutine> cont) {
        super(1, (kotlin.coroutines.Continuation) cont);
        this.repository = repository;
        this.token = id;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> cont) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoginChallengeCoroutine(this.repository, this.token, (kotlin.coroutines.Continuation) cont);
    }
}
