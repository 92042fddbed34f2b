/*
 * Suspendable one-argument lambda that asks TokenApi for a token. The TokenRequest is built from
 * the repository's two session values, its stored device ID and a decoded grant-type string.
 * invoke clones the lambda onto the caller's continuation via create, then runs it with Unit as
 * the starting result. invokeSuspend uses label to split the work around the single suspension:
 * state 0 builds and sends the request, and state 1 receives the reply. Either path returns the
 * reply unchanged.
 */
package app.auth.repository;

import app.network.api.TokenApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.TokenRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.auth.AuthTokenRepository$getInitTokenWalkin$2", f = "AuthTokenRepository.kt", l = {55}, m = "invokeSuspend")
public final class InitTokenWalkinCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    // 0 means nothing has been sent yet and 1 means the request is in flight or done;
    // invokeSuspend rejects other values with IllegalStateException.
    public int label;
    public final TokenRefresher repository;

    @Override
    public final Object invoke(Object value) {
        return ((InitTokenWalkinCoroutine) (Object) this.create((kotlin.coroutines.Continuation<?>) (kotlin.coroutines.Continuation<?>) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        TokenRequest request;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            TokenRefresher tokenRepository = this.repository;
            String clientId = tokenRepository.session.readFirstValue();
            String clientSecret = tokenRepository.session.readSecondValue();
            String deviceId = tokenRepository.storage.getDeviceId();
            String grantType = StringDecoder.decode(5859);
            request = new TokenRequest(clientId, clientSecret, grantType, deviceId);
            TokenApi tokenApi = tokenRepository.remoteSource;
            // Advanced before the call so that a resumption after suspension skips rebuilding and
            // resending the request.
            this.label = 1;
            result = tokenApi.requestToken(request, this);
            // Equality with COROUTINE_SUSPENDED signals that the reply will come later via
            // resumption; any other value is the finished reply.
            if (result == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            String errorMessage = StringDecoder.decode(5858);
            throw new IllegalStateException(errorMessage);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return result;
    }

    public InitTokenWalkinCoroutine(TokenRefresher repository, kotlin.coroutines.Continuation<? super InitTokenWalkinCoroutine> continuation) {
        // The arity 1 given to SuspendLambda matches the single argument that invoke accepts.
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        InitTokenWalkinCoroutine coroutine = new InitTokenWalkinCoroutine(this.repository, (kotlin.coroutines.Continuation) continuation);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }
}
