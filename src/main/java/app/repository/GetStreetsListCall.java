/*
 * Runs getStreets for a token, city id, district id and page, on the object in DetailsState's
 * state field, as a one-argument Kotlin suspend lambda. invoke makes a fresh instance through
 * create and starts invokeSuspend with Unit. The label field separates the first run, which issues
 * the call, from a resume, which returns the delivered value.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getStreetsList$2", f = "UserRepository.kt", l = {106}, m = "invokeSuspend")
public final class GetStreetsListCall extends SuspendLambda implements Function1<Object, Object> {

    // cityId and districtId share a type, so their order must match at the constructor, create and
    // getStreets; a swap still compiles.
    public final String $cityId;
    public final String $districtId;
    // Passed unchanged; no bounds are checked on the page number here.
    public final int $page;
    public final String $token;
    public int label;
    public final DetailsState this$0;

    public GetStreetsListCall(DetailsState state, String token, String cityId, String districtId, int page, Continuation<? super GetStreetsListCall> completion) {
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
        // Arguments keep the constructor's order: token, city, district, page; the new instance
        // begins at label 0.
        return (Continuation<Unit>) (Continuation) new GetStreetsListCall(this.this$0, this.$token, this.$cityId, this.$districtId, this.$page, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((GetStreetsListCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object streets;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Thrown only for a label outside 0 and 1, which no path here sets.
                throw new IllegalStateException(StringDecoder.decode(4602));
            }
            // A failed Result on resume is rethrown instead of being returned.
            ResultKt.throwOnFailure(result);
            streets = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so the resume after suspension does not fetch the same page
            // again.
            this.label = 1;
            streets = this.this$0.state.getStreets(this.$token, this.$cityId, this.$districtId, this.$page, this);
            // Example: getStreets suspends, COROUTINE_SUSPENDED goes to the caller; resumed with
            // result v, the label-1 branch returns v.
            if (streets == suspended) {
                return suspended;
            }
        }
        return streets;
    }
}
