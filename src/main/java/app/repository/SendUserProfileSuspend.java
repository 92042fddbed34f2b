package app.repository;

import app.network.api.OnboardingApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.UserProfileRequest;

/**
 * One-step coroutine body: label 0 sends the profile, and label 1 resumes after the send
 * completes.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.UserRepository$sendUserProfile$2", f = "UserRepository.kt", l = {141}, m = "invokeSuspend")
public final class SendUserProfileSuspend extends af.i_2 implements Function1 {
    public final UserProfileRequest profile;

    public int label;
    public final UserRepository repository;

    public SendUserProfileSuspend(UserRepository userRepository, UserProfileRequest userProfileRequest, ye.d_2<? super SendUserProfileSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = userRepository;
        this.profile = userProfileRequest;
    }

    // Each invocation gets a new instance at label 0 that holds the same repository and profile.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new SendUserProfileSuspend(this.repository, this.profile, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SendUserProfileSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            OnboardingApi onboardingApi = this.repository.api;
            UserProfileRequest userProfileRequest = this.profile;
            // Must be set before the call, because a suspended call re-enters at label 1 and must
            // not send the profile again.
            this.label = 1;
            if (onboardingApi.updateUserProfile(userProfileRequest, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 never occur, so reaching this throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(5672));
            }
            ue.l_2.b(obj);
        }
        // Whatever the API returned is discarded, and the result is always Unit.
        return Unit.INSTANCE;
    }
}
