package app.auth.repository;

import app.network.api.TokenApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.TokenRequest;

/**
 * Identical to InitTokenCoroutine except for the grant type it sends.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.auth.AuthTokenRepository$getInitTokenWalkin$2", f = "AuthTokenRepository.kt", l = {55}, m = "invokeSuspend")
public final class InitTokenWalkinCoroutine extends af.i_2 implements Function1 {
    public int label;
    public final AuthTokenRepository repository;

    @Override
    public final Object invoke(Object value) {
        return ((InitTokenWalkinCoroutine) (Object) this.create((ye.d_2<?>) (ye.d_2<?>) value)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        TokenRequest request;
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(result);
            AuthTokenRepository tokenRepository = this.repository;
            // Credentials and the device id are read on every run, so changes in session or
            // storage apply to the next request.
            String clientId = tokenRepository.session.getClientId();
            String clientSecret = tokenRepository.session.getClientSecret();
            String deviceId = tokenRepository.storage.getDeviceId();
            String grantType = StringDecoder.decode(5859);
            request = new TokenRequest(clientId, clientSecret, grantType, deviceId);
            TokenApi tokenApi = tokenRepository.remoteSource;
            // The label is set before the call so that a resume after suspension takes the final
            // branch.
            this.label = 1;
            result = tokenApi.requestToken(request, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Only labels 0 and 1 are valid states.
            String errorMessage = StringDecoder.decode(5858);
            throw new IllegalStateException(errorMessage);
        } else {
            ue.l_2.b(result);
        }
        return result;
    }

    public InitTokenWalkinCoroutine(AuthTokenRepository repository, ye.d_2<? super InitTokenWalkinCoroutine> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = repository;
    }

    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        InitTokenWalkinCoroutine coroutine = new InitTokenWalkinCoroutine(this.repository, (ye.d_2) continuation);
        return (ye.d_2<Unit>) (ye.d_2) coroutine;
    }
}
