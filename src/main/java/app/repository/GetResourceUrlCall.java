/*
 * Runs getOnboardingResourceUrl for a token and a resource type, on the object in DetailsState's
 * state field, as a one-argument Kotlin suspend lambda. invoke builds a new instance through
 * create and runs invokeSuspend. A call that suspends later resumes this same instance, whose
 * label-1 branch returns the value it receives.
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
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getResourceUrl$2", f = "UserRepository.kt", l = {71}, m = "invokeSuspend")
public final class GetResourceUrlCall extends SuspendLambda implements Function1<Object, Object> {

    // Only its getKey() value is sent; a null here would throw NullPointerException when the call
    // is made.
    public final ResourceUrlType $resourceType;
    public final String $token;
    public int label;
    public final DetailsState this$0;

    public GetResourceUrlCall(DetailsState state, String token, ResourceUrlType resourceUrlType, Continuation<? super GetResourceUrlCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$token = token;
        this.$resourceType = resourceUrlType;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The new instance carries the same token and resource type and starts at label 0.
        return (Continuation<Unit>) (Continuation) new GetResourceUrlCall(this.this$0, this.$token, this.$resourceType, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Unit.INSTANCE is the first result, which throwOnFailure lets through.
        return ((GetResourceUrlCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object onboardingResourceUrl;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 is reported as an illegal resume.
                throw new IllegalStateException(StringDecoder.decode(4587));
            }
            // Rethrows the exception if the resumed call ended in failure.
            ResultKt.throwOnFailure(result);
            onboardingResourceUrl = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resume after suspension returns the value instead of asking
            // for the URL again.
            this.label = 1;
            onboardingResourceUrl = this.this$0.state.getOnboardingResourceUrl(this.$token, this.$resourceType.getKey(), this);
            // Example: the call suspends and COROUTINE_SUSPENDED is returned; resumed with URL
            // result v, label 1 returns v.
            if (onboardingResourceUrl == suspended) {
                return suspended;
            }
        }
        return onboardingResourceUrl;
    }
}
