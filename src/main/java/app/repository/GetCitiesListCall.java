/*
 * Runs getCities for a token and a country id, on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke builds a new instance through create and runs
 * invokeSuspend with Unit. The label field decides whether invokeSuspend calls getCities or
 * returns the value handed over on resume.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getCitiesList$2", f = "UserRepository.kt", l = {94}, m = "invokeSuspend")
public final class GetCitiesListCall extends SuspendLambda implements Function1<Object, Object> {

    // Forwarded as is; zero or negative ids are not rejected here.
    public final int $countryId;
    public final String $token;
    public int label;
    public final DetailsState this$0;

    public GetCitiesListCall(DetailsState state, String token, int countryId, Continuation<? super GetCitiesListCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$token = token;
        this.$countryId = countryId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // Token and country id go to the new instance in the constructor's order, and its label
        // starts at 0.
        return (Continuation<Unit>) (Continuation) new GetCitiesListCall(this.this$0, this.$token, this.$countryId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        return ((GetCitiesListCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object cities;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Reached only for a label outside 0 and 1, which no path here sets.
                throw new IllegalStateException(StringDecoder.decode(4560));
            }
            // A failed Result on resume is rethrown, so only a success value is returned.
            ResultKt.throwOnFailure(result);
            cities = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resume after suspension does not request the cities again.
            this.label = 1;
            cities = this.this$0.state.getCities(this.$token, this.$countryId, this);
            // Example: getCities suspends, COROUTINE_SUSPENDED is returned; resumed with list v,
            // the label-1 branch returns v.
            if (cities == suspended) {
                return suspended;
            }
        }
        return cities;
    }
}
