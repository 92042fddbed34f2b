/*
 * Coroutine that loads delivery branches for a city and a deliver man, one page at a time, through
 * the view model's detailsState. A missing city or deliver-man id is replaced by one fallback
 * string before the request is built with the token and page. On success the response data is set
 * on the deliveries LiveData and onSuccess runs. On failure onFailure runs and then the failure is
 * set on the error LiveData; both paths hide loading first. label resumes the body after the
 * suspended network call.
 */
package app.onboarding.coroutines;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MutableLiveData;

import app.network.api.NetworkCallHelper;
import app.repository.DetailsState;
import app.repository.GetDeliveryBranchesListCall;

import kotlin.ResultKt;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.City;
import ua.dorraren.mobile.app.data.network.model.DeliverMan;
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel$getDeliver$1", f = "OnBoardingActivityViewModel.kt", l = {994}, m = "invokeSuspend")
public final class GetDeliverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final City $city;
    public final DeliverMan $deliverMan;
    public final Function0<Unit> $onFailure;
    public final Function0<Unit> $onSuccess;
    // Passed through unchanged to the request; no range is checked here.
    public final int $page;
    public final String $token;
    public int label;
    public final OnBoardingActivityViewModel this$0;

    public GetDeliverContinuation(OnBoardingActivityViewModel $receiver, City $city, DeliverMan $deliverMan, String $token, int $page, Function0<Unit> $onSuccess, Function0<Unit> $onFailure, Continuation<? super GetDeliverContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.$city = $city;
        this.$deliverMan = $deliverMan;
        this.$token = $token;
        this.$page = $page;
        this.$onSuccess = $onSuccess;
        this.$onFailure = $onFailure;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new GetDeliverContinuation(this.this$0, this.$city, this.$deliverMan, this.$token, this.$page, this.$onSuccess, this.$onFailure, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((GetDeliverContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                DetailsState detailsState = this.this$0.detailsState;
                // Set before the call so a resumption after suspension enters case 1 with the
                // call's result.
                this.label = 1;
                // used when the city or the deliver man has no id
                String fallbackId = StringDecoder.decode(24432);
                City city = this.$city;
                // A null city and a city whose id is null both end in the fallback; a city with id
                // "12" sends "12".
                String cityId = city != null ? city.getId() : null;
                if (cityId == null) {
                    cityId = fallbackId;
                }
                DeliverMan deliverMan = this.$deliverMan;
                // The deliver man follows the same rule independently of the city, so either id,
                // both or neither may be the fallback.
                String deliverManId = deliverMan != null ? deliverMan.getId() : null;
                if (deliverManId == null) {
                    deliverManId = fallbackId;
                }
                // Throws NullPointerException if detailsState is null, before the request is
                // created.
                detailsState.getClass();
                $result = NetworkCallHelper.callNetwork(new GetDeliveryBranchesListCall(detailsState, cityId, deliverManId, this.$token, this.$page, null), this);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure the network call resumed with.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(24431));
        }
        Resource result = (Resource) $result;
        if (result instanceof Resource.Success) {
            this.this$0.hideLoading();
            MutableLiveData deliveries = (MutableLiveData) this.this$0.deliveries;
            Object value = ((Resource.Success) result).data;
            // The data is set as is, so a null payload reaches observers as null.
            deliveries.setValue(value);
            Function0<Unit> onSuccess = this.$onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else if (result instanceof Resource.Failure) {
            this.this$0.hideLoading();
            // onFailure runs before the error is set, so its effects are already in place when
            // setValue notifies error observers.
            Function0<Unit> onFailure = this.$onFailure;
            if (onFailure != null) {
                onFailure.invoke();
            }
            ((MutableLiveData) this.this$0.error).setValue(result);
        }
        // Any other Resource kind leaves loading, deliveries and error untouched.
        return Unit.INSTANCE;
    }
}
