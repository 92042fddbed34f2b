/*
 * Suspendable one-argument lambda that refreshes tokens while holding the repository's mutex, so
 * refreshes through that mutex run one at a time. It sends a TokenRequest built from the two
 * session values, a decoded grant type and storage.getStoredValue. It then checks that both
 * returned tokens are non-empty, saves them with storage.setValues, and returns them as an
 * access/refresh Pair. invokeSuspend switches on state: 0 acquires the lock, 1 resumes after a
 * suspended lock, and 2 resumes after a suspended request. Once the request stage is entered, the
 * mutex is released on success and on failure.
 */
package app.auth.repository;

import app.network.api.TokenApi;
import strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.TokenRequest;
import ua.dorraren.mobile.app.data.network.model.TokenResponse;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.auth.AuthTokenRepository$getRefreshToken$2", f = "AuthTokenRepository.kt", l = {92, 70}, m = "invokeSuspend")
public final class RefreshTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    // Saved across suspensions so that a resumed run can unlock the same mutex it acquired.
    public kotlinx.coroutines.sync.Mutex mutex;

    // Keeps the repository between suspensions; restored into a local when state 1 or 2 resumes.
    public TokenRefresher authRepository;

    // 0 before locking, 1 while waiting for the lock, 2 while waiting for the token reply; other
    // values throw IllegalStateException.
    public int state;

    public final TokenRefresher repository;

    @Override
    public final Object invoke(Object value) {
        return ((RefreshTokenCoroutine) (Object) this.create((kotlin.coroutines.Continuation<?>) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object raw) {
        TokenResponse response;
        kotlin.coroutines.intrinsics.CoroutineSingletons boundary = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlinx.coroutines.sync.Mutex lock;
        TokenRefresher refresher;
        try {
            switch (this.state) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(raw);
                    refresher = this.repository;
                    kotlinx.coroutines.sync.Mutex repositoryMutex = refresher.mutex;
                    lock = repositoryMutex;
                    this.mutex = lock;
                    this.authRepository = refresher;
                    this.state = 1;
                    // The owner is null. If the mutex is held, the call suspends and this object
                    // later resumes in case 1; otherwise execution breaks out to send the request.
                    if (repositoryMutex.lock(null, this) == boundary) {
                        return boundary;
                    }
                    break;
                }
                case 1: {
                    refresher = this.authRepository;
                    lock = this.mutex;
                    kotlin.ResultKt.throwOnFailure(raw);
                    // The lock is now held; control falls through to the shared request code below
                    // the switch.
                    break;
                }
                case 2: {
                    refresher = this.authRepository;
                    lock = this.mutex;
                    try {
                        kotlin.ResultKt.throwOnFailure(raw);
                        response = (TokenResponse) raw;
                        String accessToken = response.getAccessToken();
                        String refreshToken = response.getRefreshToken();
                        // Same validation as the direct-return path. For example, an empty access
                        // token throws the first TokenRefreshException before anything is stored,
                        // and the catch still releases the lock.
                        if (accessToken == null || accessToken.length() == 0) {
                            throw new TokenRefreshException(StringDecoder.decode(5886));
                        }
                        if (refreshToken == null || refreshToken.length() == 0) {
                            throw new TokenRefreshException(StringDecoder.decode(5885));
                        }
                        refresher.storage.setValues(accessToken, refreshToken);
                        Pair<String, String> pair = new Pair<String, String>(accessToken, refreshToken);
                        lock.unlock(null);
                        return pair;
                    } catch (Throwable throwable) {
                        lock.unlock(null);
                        throw throwable;
                    }
                }
                default: {
                    throw new IllegalStateException(StringDecoder.decode(5883));
                }
            }
            // Shared by case 0, where the lock was acquired without suspending, and case 1, where
            // it was acquired after resuming.
            try {
                String clientId = refresher.session.readFirstValue();
                String clientSecret = refresher.session.readSecondValue();
                String grantType = StringDecoder.decode(5884);
                TokenRequest tokenRequest = new TokenRequest(clientId, clientSecret, grantType, refresher.storage.getStoredValue());
                TokenApi tokenApi = refresher.remoteSource;
                // Fields are rewritten before the call because, if requestToken suspends, they are
                // the only copies case 2 can read.
                this.mutex = lock;
                this.authRepository = refresher;
                this.state = 2;
                raw = tokenApi.requestToken(tokenRequest, this);
                if (raw == boundary) {
                    return boundary;
                }
                response = (TokenResponse) raw;
                String accessToken = response.getAccessToken();
                String refreshToken = response.getRefreshToken();
                // Example: an access token "a" with a null refresh token passes this check but
                // fails the next one, so nothing is saved and the catch releases the lock.
                if (accessToken == null || accessToken.length() == 0) {
                    throw new TokenRefreshException(StringDecoder.decode(5886));
                }
                if (refreshToken == null || refreshToken.length() == 0) {
                    throw new TokenRefreshException(StringDecoder.decode(5885));
                }
                // Tokens are saved only after both checks pass, so this path never stores a pair
                // with an empty member.
                refresher.storage.setValues(accessToken, refreshToken);
                Pair<String, String> pair = new Pair<String, String>(accessToken, refreshToken);
                // Unlocked before returning so that the next waiting refresh can proceed.
                lock.unlock(null);
                return pair;
            } catch (Throwable throwable) {
                lock.unlock(null);
                throw throwable;
            }
        } catch (Throwable throwable) {
            // Every throwable is passed on unchanged through rethrow, which lets checked
            // exceptions escape invokeSuspend without a throws clause.
            throw rethrow(throwable);
        }
    }

    public RefreshTokenCoroutine(TokenRefresher repository, kotlin.coroutines.Continuation<? super RefreshTokenCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        RefreshTokenCoroutine coroutine = new RefreshTokenCoroutine(this.repository, (kotlin.coroutines.Continuation) continuation);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the original throwable
        // is thrown as is.
        throw (T) thrown;
    }
}
