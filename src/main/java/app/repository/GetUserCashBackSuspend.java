/*
 * Coroutine body that fetches the cash-back bonus through the OnboardingApi held in
 * DetailsState.state and returns the API's result. invoke builds a fresh copy with create and runs
 * it. invokeSuspend is a two-state machine keyed on label: state 0 issues the call and may
 * suspend, and state 1 is the resumption that checks the delivered result.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getUserCashBack$2", f = "UserRepository.kt", l = {154}, m = "invokeSuspend")
public final class GetUserCashBackSuspend extends SuspendLambda implements Function1<Object, Object> {
    // 0 before the API call, 1 once it has been issued; any other value is rejected.
    public int label;
    public final DetailsState repository;

    public GetUserCashBackSuspend(DetailsState detailsState, Continuation<? super GetUserCashBackSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.repository = detailsState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUserCashBackSuspend(this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance per invocation means each call starts at label 0 with its own
        // continuation.
        return ((GetUserCashBackSuspend) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            OnboardingApi onboardingApi = this.repository.state;
            // Set before the call, so a resume after suspension lands in the label 1 branch.
            this.label = 1;
            result = onboardingApi.getCashBackBonus(this);
            // When the API suspends, the marker goes back to the caller and the real result
            // arrives later through another invokeSuspend call.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(strings.StringDecoder.decode(4609));
        } else {
            // On resume, a failed API call is rethrown here; otherwise the delivered value is
            // returned as it is.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
