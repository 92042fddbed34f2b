/*
 * Runs confirmThreedsChallenge for one ekyc id, on the object in DetailsState's state field,
 * wrapped as a one-argument Kotlin suspend lambda. invoke builds a fresh instance through create
 * and starts invokeSuspend with Unit as the first result. The label field marks whether the call
 * has already gone out, so a later resume only returns the value it delivers.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$confirm3dsChallenge$2", f = "UserRepository.kt", l = {166}, m = "invokeSuspend")
public final class Confirm3dsChallengeCall extends SuspendLambda implements Function1<Object, Object> {

    // The only input to the call; it is forwarded as is, with no check here.
    public final String $ekycId;
    public int label;
    public final DetailsState this$0;

    public Confirm3dsChallengeCall(DetailsState state, String ekycId, Continuation<? super Confirm3dsChallengeCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$ekycId = ekycId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The same state and id go to the new instance, whose label starts at 0.
        return (Continuation<Unit>) (Continuation) new Confirm3dsChallengeCall(this.this$0, this.$ekycId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((Confirm3dsChallengeCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object confirmThreedsChallenge;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Reached only if label is neither 0 nor 1, which no path in this class sets.
                throw new IllegalStateException(StringDecoder.decode(4336));
            }
            // Rethrows the exception if the call resumed with a failed Result.
            ResultKt.throwOnFailure(result);
            confirmThreedsChallenge = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set first so that resuming this object after a suspension returns the result instead
            // of confirming again.
            this.label = 1;
            confirmThreedsChallenge = this.this$0.state.confirmThreedsChallenge(this.$ekycId, this);
            // Example: the call suspends, label is already 1, and COROUTINE_SUSPENDED goes to the
            // caller; when resumed with value v, the label-1 branch returns v.
            if (confirmThreedsChallenge == suspended) {
                return suspended;
            }
        }
        return confirmThreedsChallenge;
    }
}
