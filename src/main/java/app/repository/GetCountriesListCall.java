/*
 * Runs getCountries with a token and a country id, on the object in DetailsState's state field, as
 * a one-argument Kotlin suspend lambda. invoke asks create for a fresh instance and then runs
 * invokeSuspend on it. On label 0 the call is made with this instance as the continuation; on
 * label 1 the resumed value is returned.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getCountriesList$2", f = "UserRepository.kt", l = {87}, m = "invokeSuspend")
public final class GetCountriesListCall extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {

    // Passed to getCountries unchanged; no range check is made here.
    public final int $countryId;
    public final String $token;
    public int label;
    public final DetailsState this$0;

    public GetCountriesListCall(DetailsState state, String token, int countryId, Continuation<? super GetCountriesListCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$token = token;
        this.$countryId = countryId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The new instance carries the same token and country id and starts at label 0.
        return (Continuation<Unit>) (Continuation) new GetCountriesListCall(this.this$0, this.$token, this.$countryId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Unit.INSTANCE is the first result and is not a failed Result, so throwOnFailure passes
        // it.
        return ((GetCountriesListCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object countries;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 exist; any other value is treated as an illegal state.
                throw new IllegalStateException(StringDecoder.decode(4563));
            }
            // If the resumed call failed, its exception is rethrown here.
            ResultKt.throwOnFailure(result);
            countries = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Moves to label 1 first, so the resume after suspension takes the return path instead
            // of calling again.
            this.label = 1;
            countries = this.this$0.state.getCountries(this.$token, this.$countryId, this);
            // A value other than COROUTINE_SUSPENDED means the call finished without suspending
            // and is returned now.
            if (countries == suspended) {
                return suspended;
            }
        }
        return countries;
    }
}
