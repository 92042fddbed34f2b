/*
 * Wraps one completeOnboardingStage call, made on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke builds a fresh instance through create and runs
 * invokeSuspend, which passes itself as the continuation. The label field records whether the call
 * has already been issued, so a resumed run returns the value it is handed instead of calling
 * again.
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

import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest;
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode;

/**
 * Holds the user id, stage code and request given at construction and forwards them unchanged,
 * except the stage code, of which only getKey() is sent.
 */
@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$complete$2", f = "UserRepository.kt", l = {47}, m = "invokeSuspend")
public final class CompleteOnboardingStageCall extends SuspendLambda implements Function1<Object, Object> {

    public final OnBoardingNGCompleteRequest $request;
    public final OnBoardingStageCode $stageCode;
    public final String $userId;
    public int label;
    public final DetailsState this$0;

    public CompleteOnboardingStageCall(DetailsState state, String userId, OnBoardingStageCode onBoardingStageCode, OnBoardingNGCompleteRequest onBoardingNGCompleteRequest, Continuation<? super CompleteOnboardingStageCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$userId = userId;
        this.$stageCode = onBoardingStageCode;
        this.$request = onBoardingNGCompleteRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The new instance starts with label 0, so each run through invoke issues the call once,
        // from the start.
        return (Continuation<Unit>) (Continuation) new CompleteOnboardingStageCall(this.this$0, this.$userId, this.$stageCode, this.$request, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((CompleteOnboardingStageCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object completeOnboardingStage;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 are ever set; any other value means the lambda was resumed
                // in a state it never entered.
                throw new IllegalStateException(StringDecoder.decode(4247));
            }
            // If the suspended call resumed with a failed Result, its exception is rethrown here
            // instead of being returned as a value.
            ResultKt.throwOnFailure(result);
            completeOnboardingStage = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call because a suspending callee resumes this same object, and that
            // next entry must take the label-1 branch and only return the value.
            this.label = 1;
            completeOnboardingStage = this.this$0.state.completeOnboardingStage(this.$userId, this.$stageCode.getKey(), this.$request, this);
            // Example: the call suspends, so COROUTINE_SUSPENDED goes up to the caller; it later
            // resumes with value v, label is 1, and v is returned at the end.
            if (completeOnboardingStage == suspended) {
                return suspended;
            }
        }
        return completeOnboardingStage;
    }
}
