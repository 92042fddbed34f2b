/*
 * Runs getBranches with no arguments, on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke makes a new instance through create and runs
 * invokeSuspend. The label field decides between making the call (0) and returning the value
 * delivered on resume (1).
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getBranchesList$2", f = "UserRepository.kt", l = {150}, m = "invokeSuspend")
public final class GetBranchesListCall extends SuspendLambda implements Function1<Object, Object> {

    // 0 before the call, 1 once it has been issued; no other value is set.
    public int label;
    public final DetailsState this$0;

    public GetBranchesListCall(DetailsState state, Continuation<? super GetBranchesListCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // Only the state reference is carried over, since getBranches takes no other input.
        return (Continuation<Unit>) (Continuation) new GetBranchesListCall(this.this$0, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Unit.INSTANCE is the first result, which throwOnFailure lets through.
        return ((GetBranchesListCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object branches;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 is an illegal resume.
                throw new IllegalStateException(StringDecoder.decode(4514));
            }
            // A failed Result from the resumed call is rethrown here.
            ResultKt.throwOnFailure(result);
            branches = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resume after suspension does not fetch the branches again.
            this.label = 1;
            branches = this.this$0.state.getBranches(this);
            // COROUTINE_SUSPENDED is passed to the caller; the list value comes later as result on
            // the label-1 path.
            if (branches == suspended) {
                return suspended;
            }
        }
        return branches;
    }
}
