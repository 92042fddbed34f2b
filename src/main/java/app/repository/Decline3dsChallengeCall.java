/*
 * Runs declineThreedsChallenge for one ekyc id, on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke gets a new instance from create and runs
 * invokeSuspend on it, passing that instance as the continuation. With label 0 the call is issued;
 * with label 1 the value delivered on resume is returned.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$decline3dsChallenge$2", f = "UserRepository.kt", l = {170}, m = "invokeSuspend")
public final class Decline3dsChallengeCall extends SuspendLambda implements Function1<Object, Object> {

    // Forwarded unchanged to declineThreedsChallenge; no null or format check is made here.
    public final String $ekycId;
    public int label;
    public final DetailsState this$0;

    public Decline3dsChallengeCall(DetailsState state, String ekycId, Continuation<? super Decline3dsChallengeCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$ekycId = ekycId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // A new instance is needed for each run, because label is mutable state of the instance
        // and starts at 0 only when freshly built.
        return (Continuation<Unit>) (Continuation) new Decline3dsChallengeCall(this.this$0, this.$ekycId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((Decline3dsChallengeCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object declineThreedsChallenge;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Guards against a resume in any state other than 0 or 1, the only two this class
                // uses.
                throw new IllegalStateException(StringDecoder.decode(4422));
            }
            // A failed Result on resume is rethrown here rather than being handed back as the
            // return value.
            ResultKt.throwOnFailure(result);
            declineThreedsChallenge = result;
        } else {
            ResultKt.throwOnFailure(result);
            // The label moves to 1 before the call so a resume after suspension skips the call and
            // goes straight to returning.
            this.label = 1;
            declineThreedsChallenge = this.this$0.state.declineThreedsChallenge(this.$ekycId, this);
            // COROUTINE_SUSPENDED is passed up unchanged; the real value arrives later as result
            // on the label-1 path.
            if (declineThreedsChallenge == suspended) {
                return suspended;
            }
        }
        return declineThreedsChallenge;
    }
}
