/*
 * Suspendable one-argument lambda that submits an OTP challenge. It builds an OTPChallengeRequest
 * from the stored challenge ID and OSType.ANDROID. It posts that request through
 * LoginApi.requestOtpChallenge to a key path made of a decoded prefix plus a value read from the
 * repository's storage. invoke creates a copy on the caller's continuation and runs it with Unit.
 * invokeSuspend uses label to continue after the call suspends, and an unexpected label throws
 * IllegalStateException.
 */
package app.auth.repository;

import app.network.api.LoginApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.OTPChallengeRequest;
import ua.dorraren.mobile.app.data.network.model.OSType;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.auth.AuthRepository$processOTPChallenge$2", f = "AuthRepository.kt", l = {46}, m = "invokeSuspend")
public final class ProcessOtpChallengeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    // Filled from the constructor's token argument and carried into each copy made by create.
    public final String challengeId;

    public int label;
    public final FlowStateHolder repository;

    @Override
    public final Object invoke(Object value) {
        return ((ProcessOtpChallengeCoroutine) (Object) this.create((kotlin.coroutines.Continuation<?>) (kotlin.coroutines.Continuation<?>) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons sentinel = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(outcome);
                FlowStateHolder repo = this.repository;
                LoginApi api = repo.interactor;
                String keyPrefix = StringDecoder.decode(5837);
                // No separator is inserted between prefix and stored value, and the stored value
                // is read on each run rather than cached.
                String keyPath = new StringBuilder(keyPrefix).append(repo.storage.getValue().get()).toString();
                // The platform field is fixed to ANDROID whatever the input.
                OTPChallengeRequest payload = new OTPChallengeRequest(this.challengeId, OSType.ANDROID);
                this.label = 1;
                outcome = api.requestOtpChallenge(keyPath, payload, this);
                // On suspension the reply is delivered later into case 1, because label was
                // already set to 1.
                if (outcome == sentinel) {
                    return sentinel;
                }
                break;
            case 1:
                // Resumed path: a failed reply is rethrown, otherwise it is returned as is.
                kotlin.ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(5836));
        }
        return outcome;
    }

    public ProcessOtpChallengeCoroutine(FlowStateHolder repository, String token, kotlin.coroutines.Continuation<? super ProcessOtpChallengeCoroutine> cont) {
        super(1, (kotlin.coroutines.Continuation) cont);
        this.repository = repository;
        this.challengeId = token;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> cont) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ProcessOtpChallengeCoroutine(this.repository, this.challengeId, (kotlin.coroutines.Continuation) cont);
    }
}
