/*
 * Coroutine body that sends an OnBoardingInitiateRequest through the OnboardingApi in
 * DetailsState.state and returns the API's reply. The request is captured at construction and
 * carried into every copy made by create, so a fresh run sends the same request. invokeSuspend is
 * a two-state machine: label 0 issues the call, label 1 handles the resumed result.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.OnboardingApi;
import ua.dorraren.mobile.app.data.network.model.OnBoardingInitiateRequest;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$initiate$2", f = "UserRepository.kt", l = {39}, m = "invokeSuspend")
public final class InitiateSuspend extends SuspendLambda implements Function1<Object, Object> {
    // 0 before the initiate call, 1 after it has been issued; other values throw.
    public int label;
    public final DetailsState repository;
    // Kept so that create can pass the same request to each new instance.
    public final OnBoardingInitiateRequest request;

    public InitiateSuspend(DetailsState detailsState, OnBoardingInitiateRequest onBoardingInitiateRequest, Continuation<? super InitiateSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.repository = detailsState;
        this.request = onBoardingInitiateRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitiateSuspend(this.repository, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation starts a new instance at label 0 rather than resuming this one.
        return ((InitiateSuspend) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            OnboardingApi onboardingApi = this.repository.state;
            // Set first so a resume after suspension goes to the label 1 branch instead of
            // resending the request.
            this.label = 1;
            result = onboardingApi.initiateOnboarding(this.request, this);
            // When the call suspends, the marker is returned and the reply comes back through a
            // later invokeSuspend.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(4679));
        } else {
            // On resume, a failure result is rethrown; otherwise the delivered reply is returned
            // as the final value.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
