/*
 * Runs getThreedsChallenge for one ekyc id, on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke creates a fresh instance and runs invokeSuspend,
 * which calls with itself as the continuation. On the first run label is 0 and the call is made; a
 * resume finds label 1 and returns the delivered value.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$get3dsChallenge$2", f = "UserRepository.kt", l = {162}, m = "invokeSuspend")
public final class Get3dsChallengeCall extends SuspendLambda implements Function1<Object, Object> {

    // Forwarded unchanged to getThreedsChallenge; no null or empty check is done here.
    public final String $ekycId;
    public int label;
    public final DetailsState this$0;

    public Get3dsChallengeCall(DetailsState state, String ekycId, Continuation<? super Get3dsChallengeCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$ekycId = ekycId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The new instance starts at label 0, so each invoke requests the challenge once.
        return (Continuation<Unit>) (Continuation) new Get3dsChallengeCall(this.this$0, this.$ekycId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((Get3dsChallengeCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object threedsChallenge;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Reached only for a label outside 0 and 1, which no path here produces.
                throw new IllegalStateException(StringDecoder.decode(4500));
            }
            // If the resumed call failed, its exception is rethrown instead of being returned.
            ResultKt.throwOnFailure(result);
            threedsChallenge = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Moves to label 1 before calling so the resume path returns the value rather than
            // requesting again.
            this.label = 1;
            threedsChallenge = this.this$0.state.getThreedsChallenge(this.$ekycId, this);
            // Example: the call suspends, COROUTINE_SUSPENDED is returned; on resume with value v,
            // label is 1 and v is returned.
            if (threedsChallenge == suspended) {
                return suspended;
            }
        }
        return threedsChallenge;
    }
}
