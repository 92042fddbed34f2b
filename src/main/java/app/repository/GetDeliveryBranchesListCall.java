/*
 * Runs getDeliveryBranches for a token, city id, district id and page, on the object in
 * DetailsState's state field, as a one-argument Kotlin suspend lambda. invoke gets a fresh
 * instance through create and runs invokeSuspend. The label field tells invokeSuspend whether to
 * issue the call or to return the value it was resumed with.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getDeliveryBranchesList$2", f = "UserRepository.kt", l = {120}, m = "invokeSuspend")
public final class GetDeliveryBranchesListCall extends SuspendLambda implements Function1<Object, Object> {

    // cityId and districtId are both Strings, so the constructor, create and the call must keep
    // them in the same order; a swap would still compile.
    public final String $cityId;
    public final String $districtId;
    // Forwarded unchanged; zero or negative pages are not checked here.
    public final int $page;
    public final String $token;
    public int label;
    public final DetailsState this$0;

    public GetDeliveryBranchesListCall(DetailsState state, String token, String cityId, String districtId, int page, Continuation<? super GetDeliveryBranchesListCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$token = token;
        this.$cityId = cityId;
        this.$districtId = districtId;
        this.$page = page;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // Arguments are passed in the constructor's order: token, city, district, page; the new
        // instance starts at label 0.
        return (Continuation<Unit>) (Continuation) new GetDeliveryBranchesListCall(this.this$0, this.$token, this.$cityId, this.$districtId, this.$page, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((GetDeliveryBranchesListCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object deliveryBranches;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Reached only when label is neither 0 nor 1.
                throw new IllegalStateException(StringDecoder.decode(4583));
            }
            // A failed Result from the resumed call is rethrown here.
            ResultKt.throwOnFailure(result);
            deliveryBranches = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resume after suspension does not request the same page
            // twice.
            this.label = 1;
            deliveryBranches = this.this$0.state.getDeliveryBranches(this.$token, this.$cityId, this.$districtId, this.$page, this);
            // Example: the call suspends, COROUTINE_SUSPENDED goes up; resumed with page result v,
            // label is 1 and v is returned.
            if (deliveryBranches == suspended) {
                return suspended;
            }
        }
        return deliveryBranches;
    }
}
