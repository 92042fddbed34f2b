/*
 * Coroutine that searches cities for a query through the view model's detailsState and publishes
 * the result. The request carries the query and a fixed 20. On success a debug line with the query
 * is logged, loading is hidden, the city list is posted to the cities LiveData and onSuccess runs.
 * On failure loading is hidden, onFailure runs and the failure is set on the error LiveData. label
 * 0 starts the call and 1 resumes with its result.
 */
package app.onboarding.coroutines;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MutableLiveData;

import app.logging.Logger2;
import app.network.api.NetworkCallHelper;
import app.repository.DetailsState;
import app.repository.GetCitiesListCall;

import kotlin.collections.EmptyList;

import kotlin.ResultKt;

import strings.StringDecoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.m_2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.AddressCityResponse;
import ua.dorraren.mobile.app.data.network.model.City;
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel$getListCities$2", f = "OnBoardingActivityViewModel.kt", l = {947}, m = "invokeSuspend")
public final class GetListCitiesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onFailure;
    public final Function0<Unit> $onSuccess;
    // Sent as is; no trimming or empty check is done here.
    public final String $query;
    public int label;
    public final OnBoardingActivityViewModel this$0;

    public GetListCitiesContinuation(OnBoardingActivityViewModel $receiver, String $query, Function0<Unit> $onSuccess, Function0<Unit> $onFailure, Continuation<? super GetListCitiesContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.$query = $query;
        this.$onSuccess = $onSuccess;
        this.$onFailure = $onFailure;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new GetListCitiesContinuation(this.this$0, this.$query, this.$onSuccess, this.$onFailure, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((GetListCitiesContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                DetailsState detailsState = this.this$0.detailsState;
                // Set first so that a resumption after suspension goes to case 1.
                this.label = 1;
                // Throws NullPointerException if detailsState is null.
                detailsState.getClass();
                $result = NetworkCallHelper.callNetwork(new GetCitiesListCall(detailsState, this.$query, 20, null), this);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the call resumed with.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(24365));
        }
        Resource result = (Resource) $result;
        if (result instanceof Resource.Success) {
            Logger2.INSTANCE.debug(m_2.k(StringDecoder.decode(24366), this.$query, ' '));
            this.this$0.hideLoading();
            MutableLiveData<List<City>> contentToModify = this.this$0.cities;
            AddressCityResponse data = (AddressCityResponse) ((Resource.Success) result).data;
            List cities;
            // A null response body and a null list inside it both become an empty list, so cities
            // never receives null from this path.
            if (data == null || (cities = data.getData()) == null) {
                cities = EmptyList.INSTANCE;
            }
            // postValue hands the list to the main thread later, so onSuccess below may run before
            // cities observers see it, and back-to-back posts may deliver only the last value.
            contentToModify.postValue(cities);
            Function0<Unit> onSuccess = this.$onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else if (result instanceof Resource.Failure) {
            this.this$0.hideLoading();
            Function0<Unit> onFailure = this.$onFailure;
            if (onFailure != null) {
                onFailure.invoke();
            }
            ((MutableLiveData) this.this$0.error).setValue(result);
        }
        // Any other Resource kind is ignored.
        return Unit.INSTANCE;
    }
}
