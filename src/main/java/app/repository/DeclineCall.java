/*
 * Runs declineOnboarding for one request id, on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke asks create for a fresh instance and starts
 * invokeSuspend with Unit. If the call suspends, the same instance is resumed later and returns
 * the delivered value through its label-1 branch.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$decline$2", f = "UserRepository.kt", l = {64}, m = "invokeSuspend")
public final class DeclineCall extends SuspendLambda implements Function1<Object, Object> {

    // The id is sent to declineOnboarding as is; an empty or null value is not checked here.
    public final String $requestId;
    public int label;
    public final DetailsState this$0;

    public DeclineCall(DetailsState state, String requestId, Continuation<? super DeclineCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$requestId = requestId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeclineCall(this.this$0, this.$requestId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Each invoke starts a new instance, so one DeclineCall can be invoked again without
        // reusing the old label.
        return ((DeclineCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object declineOnboarding;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 is invalid, since only those two are ever set.
                throw new IllegalStateException(StringDecoder.decode(4373));
            }
            // Rethrows the exception when the resumed call failed, so the return below only sees
            // success values.
            ResultKt.throwOnFailure(result);
            declineOnboarding = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before declining so the resume after suspension does not decline a second time.
            this.label = 1;
            declineOnboarding = this.this$0.state.declineOnboarding(this.$requestId, this);
            // Example: declineOnboarding suspends, the caller gets COROUTINE_SUSPENDED, and the
            // value v sent on resume is what the label-1 branch returns.
            if (declineOnboarding == suspended) {
                return suspended;
            }
        }
        return declineOnboarding;
    }
}
