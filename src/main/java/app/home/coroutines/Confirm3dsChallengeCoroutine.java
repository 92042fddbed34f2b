/*
 * Runs a coroutine body that sends a confirmation for the 3ds challenge identified by challengeId
 * through the view model's profileRepository and reports the outcome back to that view model.
 * invokeSuspend is a two-state machine: the first entry starts the network call and may suspend,
 * and the resumed entry handles the call's Resource. A success carrying a non-null status is
 * published to threedsStatusLiveData as an Event, and a Failure goes to showFailure. invoke and
 * create build a fresh instance per launch that carries the same view model and challenge id.
 */
package app.home.coroutines;

import app.arch.event.Event;

import app.network.api.NetworkCallHelper;

import app.repository.DetailsState;
import app.repository.Confirm3dsChallengeCall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusResponse;
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusType;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel$confirm3dsChallenge$1", f = "HomeFragmentViewModel.kt", l = { 552 }, m = "invokeSuspend")
public final class Confirm3dsChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Resume point of the state machine: 0 before the network call, 1 after it has been started;
    // any other value makes invokeSuspend throw IllegalStateException.
    public int label;

    public final HomeFragmentViewModel viewModel;

    public final String challengeId;

    // Arity 2 matches the two arguments that invoke receives.
    public Confirm3dsChallengeCoroutine(HomeFragmentViewModel homeFragmentViewModel, String str, Continuation<? super Confirm3dsChallengeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeFragmentViewModel;
        this.challengeId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs a new instance from create with Unit as its first result; create
        // ignores p1.
        return ((Confirm3dsChallengeCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Object response = result;
        // Label 1 means the coroutine is resuming after callNetwork suspended, so result already
        // holds the Resource.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(34971));
            }
            // Rethrows if the call ended in a failed Result, so the code below only ever sees a
            // Resource.
            ResultKt.throwOnFailure(response);
        } else {
            ResultKt.throwOnFailure(response);
            DetailsState detailsState = homeFragmentViewModel.profileRepository;
            String str = this.challengeId;
            // The label must change before the call: if callNetwork suspends, the resumed run has
            // to take the label-1 branch instead of starting the request a second time.
            this.label = 1;
            // Dereferences the repository, so a null repository throws NullPointerException here
            // before any request is built.
            detailsState.getClass();
            response = NetworkCallHelper.callNetwork(new Confirm3dsChallengeCall(detailsState, str, null), this);
            // Returning COROUTINE_SUSPENDED hands control back; invokeSuspend runs again with the
            // Resource once the call completes.
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) response;
        // The response, its data and the status are each null-checked; a null at any level means
        // no event is emitted and no failure is shown.
        if (resource instanceof Resource.Success) {
            ThreedsChallengeResponse3DSStatusResponse threedsChallengeResponse3DSStatusResponse = (ThreedsChallengeResponse3DSStatusResponse) ((Resource.Success) resource).data;
            if (threedsChallengeResponse3DSStatusResponse != null) {
                ThreedsChallengeResponse3DSStatusResponse.Data data = threedsChallengeResponse3DSStatusResponse.getData();
                if (data != null) {
                    ThreedsChallengeResponse3DSStatusType status = data.getStatus();
                    if (status != null) {
                        // LiveData requires setValue to be called on the main thread, and the
                        // value reaches observers before the call returns.
                        homeFragmentViewModel.threedsStatusLiveData.setValue(new Event<>(status));
                    }
                }
            }
        } else if (resource instanceof Resource.Failure) {
            homeFragmentViewModel.showFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance carries the same view model and challenge id; obj is not used.
        return (Continuation<Unit>) (Continuation) new Confirm3dsChallengeCoroutine(this.viewModel, this.challengeId, (Continuation) continuation);
    }
}
