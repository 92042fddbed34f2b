/*
 * Coroutine body that asks the OnboardingApi in DetailsState.state for onboarding info using a
 * captured string and returns the API's result. create copies both the repository and the string
 * into a new instance, which invoke runs. invokeSuspend issues the call at label 0, and at label 1
 * validates the value it is resumed with.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$processInfo$2", f = "UserRepository.kt", l = {55}, m = "invokeSuspend")
public final class ProcessInfoSuspend extends SuspendLambda implements Function1<Object, Object> {

    // Argument passed unchanged to getOnboardingInfo; create copies it so every run uses the same
    // value.
    public final String info;
    // 0 before the info request, 1 once it has been sent; any other value triggers
    // IllegalStateException.
    public int label;
    public final DetailsState repository;

    public ProcessInfoSuspend(DetailsState detailsState, String str, Continuation<? super ProcessInfoSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.repository = detailsState;
        this.info = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessInfoSuspend(this.repository, this.info, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh copy per invocation keeps separate calls from sharing label state.
        return ((ProcessInfoSuspend) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            OnboardingApi onboardingApi = this.repository.state;
            // Advanced before the call so that a resumed run does not send the request twice.
            this.label = 1;
            result = onboardingApi.getOnboardingInfo(this.info, this);
            // A suspended call returns the marker now and completes through the label 1 branch
            // later.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(4735));
        } else {
            // A failed result delivered on resume is rethrown; a successful one is returned
            // unchanged.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
