/*
 * Coroutine body that loads the user profile through the OnboardingApi in DetailsState.state and
 * returns whatever the API yields. invoke runs a fresh copy made by create, and invokeSuspend
 * steps through label 0, which issues the request, and label 1, which handles the resumed result.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getUserProfile$2", f = "UserRepository.kt", l = {145}, m = "invokeSuspend")
public final class GetUserProfileSuspend extends SuspendLambda implements Function1<Object, Object> {
    // Progress marker: 0 means the profile request has not started, 1 means it was issued and the
    // body is waiting to be resumed.
    public int label;
    public final DetailsState repository;

    public GetUserProfileSuspend(DetailsState detailsState, Continuation<? super GetUserProfileSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.repository = detailsState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUserProfileSuspend(this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The running instance is never reused; create gives each invocation its own state
        // starting at label 0.
        return ((GetUserProfileSuspend) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            OnboardingApi onboardingApi = this.repository.state;
            // Advanced before the request so that resumption after suspension skips straight to
            // checking the result.
            this.label = 1;
            result = onboardingApi.getUserProfile(this);
            // If the API call suspended, this frame returns the suspension marker and finishes on
            // resume.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(4654));
        } else {
            // A failure delivered on resume is rethrown; a success falls through and is returned
            // unchanged.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
