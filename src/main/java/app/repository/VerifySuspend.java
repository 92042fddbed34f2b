/*
 * Suspending block that sends a face-verification request for one user through the repository's
 * OnboardingApi and returns the API's response. Besides the captured user id and request, it
 * passes the key of OnboardingChallengesResponse.FACE_VERIFICATION, so the challenge type is fixed
 * by this block and not by its caller. create clones the block for a new continuation, invoke runs
 * the clone, and label marks whether invokeSuspend is starting or resuming.
 */
package app.repository;

import app.network.api.OnboardingApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse;
import ua.dorraren.mobile.app.data.network.model.OnboardingNGFaceVerificationRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$verify$2", f = "UserRepository.kt", l = {60}, m = "invokeSuspend")
public final class VerifySuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $userId;
    public final OnboardingNGFaceVerificationRequest $verificationRequest;

    public int label;
    public final DetailsState repository;

    public VerifySuspend(DetailsState userRepository, String userId, OnboardingNGFaceVerificationRequest onboardingNGFaceVerificationRequest, kotlin.coroutines.Continuation<? super VerifySuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = userRepository;
        this.$userId = userId;
        this.$verificationRequest = onboardingNGFaceVerificationRequest;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new VerifySuspend(this.repository, this.$userId, this.$verificationRequest, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance is created per invoke, so each run starts at label 0.
        return ((VerifySuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // A failure passed as the start value is rethrown before anything is sent.
            kotlin.ResultKt.throwOnFailure(obj);
            OnboardingApi onboardingApi = this.repository.state;
            String userId = this.$userId;
            // The challenge key is read on every run and is not stored in a field.
            String key = OnboardingChallengesResponse.FACE_VERIFICATION.getKey();
            OnboardingNGFaceVerificationRequest onboardingNGFaceVerificationRequest = this.$verificationRequest;
            // Set before the call, so a resume after suspension returns the delivered response
            // instead of verifying again.
            this.label = 1;
            obj = onboardingApi.verifyOnboardingFace(userId, key, onboardingNGFaceVerificationRequest, this);
            // A suspended call passes the marker upward, and the response later arrives as obj.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 are valid; any other value throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(6375));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // This is either the immediate response or the one delivered on resume.
        return obj;
    }
}
