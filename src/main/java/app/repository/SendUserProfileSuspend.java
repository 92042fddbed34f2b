/*
 * Suspending block that sends one UserProfileRequest through the repository's OnboardingApi and
 * completes with Unit, discarding the API's result. create copies the repository and profile onto
 * a new continuation, and invoke runs that copy starting from Unit. invokeSuspend uses label to
 * tell a first run, label 0, from a resume, label 1.
 */
package app.repository;

import app.network.api.OnboardingApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.UserProfileRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$sendUserProfile$2", f = "UserRepository.kt", l = {141}, m = "invokeSuspend")
public final class SendUserProfileSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final UserProfileRequest profile;

    public int label;
    public final DetailsState repository;

    public SendUserProfileSuspend(DetailsState userRepository, UserProfileRequest userProfileRequest, kotlin.coroutines.Continuation<? super SendUserProfileSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = userRepository;
        this.profile = userProfileRequest;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new SendUserProfileSuspend(this.repository, this.profile, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SendUserProfileSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // The first run rethrows a failure in the start value before calling the API.
            kotlin.ResultKt.throwOnFailure(obj);
            OnboardingApi onboardingApi = this.repository.state;
            UserProfileRequest userProfileRequest = this.profile;
            // Set before the call so that a resume treats the update as already sent.
            this.label = 1;
            // If the update suspends, the marker is returned and this method is entered again
            // later with label 1.
            if (onboardingApi.updateUserProfile(userProfileRequest, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(5672));
            }
            // On resume, a failed update is delivered in obj and rethrown here.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // Returned on both paths; the caller never sees the update's result.
        return Unit.INSTANCE;
    }
}
