package app.auth.repository;

import app.network.api.LoginApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.TokenWalkinRequest;

/**
 * Suspend body for a walk-in token request. Label 0 starts the call, and label 1 resumes with its
 * result.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.auth.AuthRepository$getLoginChallenge$2", f = "AuthRepository.kt", l = {39}, m = "invokeSuspend")
public final class LoginChallengeCoroutine extends af.i_2 implements Function1 {

    public final String token;

    public int label;
    public final AuthRepository repository;

    @Override
    public final Object invoke(Object value) {
        // Every invoke runs on a fresh instance, so the label always starts at zero.
        return ((LoginChallengeCoroutine) (Object) this.create((ye.d_2<?>) (ye.d_2<?>) value)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object outcome) {
        ze.a_2 sentinel = ze.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ue.l_2.b(outcome);
                AuthRepository repo = this.repository;
                LoginApi api = repo.interactor;
                String keyPrefix = StringDecoder.decode(5733);
                // The current session reference is read at call time. A null reference is appended
                // as the text null.
                String keyPath = new StringBuilder(keyPrefix).append(repo.storage.sessionRef.get()).toString();
                TokenWalkinRequest payload = new TokenWalkinRequest(this.token);
                // The label is set before the call so that a resume after suspension takes case 1.
                this.label = 1;
                outcome = api.requestWalkinToken(keyPath, payload, this);
                // Returning the marker suspends; the result comes back later through
                // invokeSuspend.
                if (outcome == sentinel) {
                    return sentinel;
                }
                break;
            case 1:
                ue.l_2.b(outcome);
                break;
            default:
                // Only labels 0 and 1 are valid states.
                throw new IllegalStateException(StringDecoder.decode(5732));
        }
        return outcome;
    }

    public LoginChallengeCoroutine(AuthRepository repository, String id, ye.d_2<? super LoginChallengeCoroutine> cont) {
        super(1, (ye.d_2) cont);
        this.repository = repository;
        this.token = id;
    }

    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> cont) {
        return (ye.d_2<Unit>) (ye.d_2) new LoginChallengeCoroutine(this.repository, this.token, (ye.d_2) cont);
    }
}
