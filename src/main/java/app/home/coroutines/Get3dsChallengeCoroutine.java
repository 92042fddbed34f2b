/*
 * Fetches the details of the 3ds challenge named by challengeId through the view model's
 * profileRepository and passes a usable response to the view model's threedsResponseLiveData.
 * invokeSuspend is a two-state machine: the first entry starts a Get3dsChallengeCall and may
 * suspend, and the resumed entry handles the Resource. A Failure is reported through showFailure.
 * create builds a new instance per launch carrying the same view model and challenge id.
 */
package app.home.coroutines;

import app.arch.event.Event;

import app.network.api.NetworkCallHelper;

import app.repository.DetailsState;
import app.repository.Get3dsChallengeCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSResponse;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel$get3dsChallenge$1", f = "HomeFragmentViewModel.kt", l = { 536 }, m = "invokeSuspend")
public final class Get3dsChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 before the request, 1 after it has been started; other values cause IllegalStateException.
    public int label;

    public final HomeFragmentViewModel viewModel;

    // Passed unchanged to Get3dsChallengeCall.
    public final String challengeId;

    public Get3dsChallengeCoroutine(HomeFragmentViewModel homeFragmentViewModel, String str, Continuation<? super Get3dsChallengeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeFragmentViewModel;
        this.challengeId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Starts a new instance from create with Unit; p1 is ignored.
        return ((Get3dsChallengeCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Object response = result;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(34843));
            }
            // Rethrows a failed Result so that only a Resource is handled below.
            ResultKt.throwOnFailure(response);
        } else {
            ResultKt.throwOnFailure(response);
            DetailsState detailsState = homeFragmentViewModel.profileRepository;
            String str = this.challengeId;
            // Set before the call, so a suspended run resumes past the request instead of
            // repeating it.
            this.label = 1;
            // A null repository throws NullPointerException here.
            detailsState.getClass();
            response = NetworkCallHelper.callNetwork(new Get3dsChallengeCall(detailsState, str, null), this);
            // Returning COROUTINE_SUSPENDED ends this run; a later invokeSuspend receives the
            // Resource.
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) response;
        if (resource instanceof Resource.Success) {
            ThreedsChallengeResponse3DSResponse threedsChallengeResponse3DSResponse = (ThreedsChallengeResponse3DSResponse) ((Resource.Success) resource).data;
            // The whole response object is posted, but only when both it and its data are
            // non-null; otherwise nothing is emitted and no failure is shown.
            if (threedsChallengeResponse3DSResponse != null && threedsChallengeResponse3DSResponse.getData() != null) {
                // postValue may be called from any thread; observers receive the value later on
                // the main thread.
                homeFragmentViewModel.threedsResponseLiveData.postValue(new Event<>(threedsChallengeResponse3DSResponse));
            }
        } else if (resource instanceof Resource.Failure) {
            homeFragmentViewModel.showFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the view model and challenge id; obj is not used.
        return (Continuation<Unit>) (Continuation) new Get3dsChallengeCoroutine(this.viewModel, this.challengeId, (Continuation) continuation);
    }
}
