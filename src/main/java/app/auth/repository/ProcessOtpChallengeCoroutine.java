package app.auth.repository;

import app.network.api.LoginApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.OTPChallengeRequest;

/**
 * Suspend body for an OTP challenge request. Label 0 sends it, and label 1 resumes with its
 * result.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.auth.AuthRepository$processOTPChallenge$2", f = "AuthRepository.kt", l = {46}, m = "invokeSuspend")
public final class ProcessOtpChallengeCoroutine extends af.i_2 implements Function1 {

    public final String challengeId;

    public int label;
    public final AuthRepository repository;

    @Override
    public final Object invoke(Object value) {
        return ((ProcessOtpChallengeCoroutine) (Object) this.create((ye.d_2<?>) (ye.d_2<?>) value)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object outcome) {
        ze.a_2 sentinel = ze.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ue.l_2.b(outcome);
                AuthRepository repo = this.repository;
                LoginApi api = repo.interactor;
                String keyPrefix = StringDecoder.decode(5837);
                // The session reference is read at call time. A null reference is appended as the
                // text null.
                String keyPath = new StringBuilder(keyPrefix).append(repo.storage.sessionRef.get()).toString();
                // The challenge id is the only value in the payload that comes from the caller.
                OTPChallengeRequest payload = new OTPChallengeRequest(this.challengeId, null, 2, null);
                // The label is set before the call so that a resume after suspension takes case 1.
                this.label = 1;
                outcome = api.requestOtpChallenge(keyPath, payload, this);
                if (outcome == sentinel) {
                    return sentinel;
                }
                break;
            case 1:
                ue.l_2.b(outcome);
                break;
            default:
                // Only labels 0 and 1 are valid states.
                throw new IllegalStateException(StringDecoder.decode(5836));
        }
        return outcome;
    }

    public ProcessOtpChallengeCoroutine(AuthRepository repository, String token, ye.d_2<? super ProcessOtpChallengeCoroutine> cont) {
        super(1, (ye.d_2) cont);
        this.repository = repository;
        this.challengeId = token;
    }

    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> cont) {
        return (ye.d_2<Unit>) (ye.d_2) new ProcessOtpChallengeCoroutine(this.repository, this.challengeId, (ye.d_2) cont);
    }
}
