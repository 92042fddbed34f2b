/*
 * Suspending block that sends a push token and an onboarding push-token request through the
 * repository's OnboardingApi and completes with Unit. Both values are captured in fields. create
 * copies them, with the repository, into a new instance for a fresh continuation, invoke runs that
 * instance, and invokeSuspend moves label from 0 to 1 around the one call that may suspend.
 */
package app.repository;

import app.network.api.OnboardingApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import ua.dorraren.mobile.app.data.network.model.OnbrdPushTokenRequest;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$sendOnboardingPushDeviceToken$2", f = "UserRepository.kt", l = {81}, m = "invokeSuspend")
public final class SendOnboardingPushTokenSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $token;
    public final OnbrdPushTokenRequest $request;

    public int label;
    public final DetailsState repository;

    public SendOnboardingPushTokenSuspend(DetailsState userRepository, String token, OnbrdPushTokenRequest onboardingPushTokenRequest, kotlin.coroutines.Continuation<? super SendOnboardingPushTokenSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = userRepository;
        this.$token = token;
        this.$request = onboardingPushTokenRequest;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new SendOnboardingPushTokenSuspend(this.repository, this.$token, this.$request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates a fresh copy first, so this instance's label is never used by invoke.
        return ((SendOnboardingPushTokenSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows a failure carried by the start value before anything is sent.
            kotlin.ResultKt.throwOnFailure(obj);
            OnboardingApi onboardingApi = this.repository.state;
            String token = this.$token;
            OnbrdPushTokenRequest onboardingPushTokenRequest = this.$request;
            // Stored before the call, so a resume after suspension goes to the else branch and
            // does not send the token again.
            this.label = 1;
            // Only the suspension marker is checked; any other result of the update is discarded.
            if (onboardingApi.updateOnboardingPushToken(token, onboardingPushTokenRequest, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Labels other than 0 and 1 throw IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(9190));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // Unit is returned whether the call completed at once or after resuming.
        return Unit.INSTANCE;
    }
}
