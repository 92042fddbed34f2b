package app.repository;

import app.network.api.OnboardingApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse;
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationRequest;

/**
 * One-step coroutine body that returns the verification response, either directly or after
 * resuming at label 1.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.UserRepository$verify$2", f = "UserRepository.kt", l = {60}, m = "invokeSuspend")
public final class VerifySuspend extends af.i_2 implements Function1 {
    public final String $userId;
    public final OnboardingNGFaceVerificationRequest $verificationRequest;

    public int label;
    public final UserRepository repository;

    public VerifySuspend(UserRepository userRepository, String userId, OnboardingNGFaceVerificationRequest onboardingNGFaceVerificationRequest, ye.d_2<? super VerifySuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = userRepository;
        this.$userId = userId;
        this.$verificationRequest = onboardingNGFaceVerificationRequest;
    }

    // Each invocation gets a fresh instance at label 0 that holds the same repository, user id and
    // request.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new VerifySuspend(this.repository, this.$userId, this.$verificationRequest, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((VerifySuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            OnboardingApi onboardingApi = this.repository.api;
            String userId = this.$userId;
            // The challenge key is always the face-verification key, whatever the request
            // contains.
            String key = OnboardingChallengesResponse.FACE_VERIFICATION.getKey();
            OnboardingNGFaceVerificationRequest onboardingNGFaceVerificationRequest = this.$verificationRequest;
            // Set before the call so a resumed run returns the result instead of verifying again.
            this.label = 1;
            obj = onboardingApi.verifyOnboardingFace(userId, key, onboardingNGFaceVerificationRequest, this);
            // obj holds the response both on direct completion and on resume, so it is returned
            // either way.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 are never produced, so this throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(6375));
            }
            ue.l_2.b(obj);
        }
        return obj;
    }
}
