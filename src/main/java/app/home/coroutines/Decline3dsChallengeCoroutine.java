/*
 * Runs a coroutine body that declines the 3ds challenge named by challengeId through the view
 * model's profileRepository and hands the result to that view model. invokeSuspend works as a
 * two-state machine: label 0 builds a Decline3dsChallengeCall and may suspend inside callNetwork,
 * and label 1 resumes with the returned Resource. A successful response whose data and status are
 * all present is published to threedsStatusLiveData, wrapped in an Event; a Failure is passed to
 * showFailure. Each launch gets its own instance from create, holding the same view model and
 * challenge id.
 */
package app.home.coroutines;

import app.arch.event.Event;

import app.network.api.NetworkCallHelper;

import app.repository.DetailsState;
import app.repository.Decline3dsChallengeCall;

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

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel$decline3dsChallenge$1", f = "HomeFragmentViewModel.kt", l = { 568 }, m = "invokeSuspend")
public final class Decline3dsChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 on first entry and 1 after the decline request has been started; any other value is
    // rejected with IllegalStateException.
    public int label;

    public final HomeFragmentViewModel viewModel;

    // Passed unchanged to Decline3dsChallengeCall and copied into each instance that create
    // builds.
    public final String challengeId;

    public Decline3dsChallengeCoroutine(HomeFragmentViewModel homeFragmentViewModel, String str, Continuation<? super Decline3dsChallengeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeFragmentViewModel;
        this.challengeId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A new instance is made on each invoke and started with Unit; create ignores p1.
        return ((Decline3dsChallengeCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        HomeFragmentViewModel homeFragmentViewModel = this.viewModel;
        Object response = result;
        // A non-zero label means this is the resumed run, whose result argument is the finished
        // call's outcome.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(35004));
            }
            // Rethrows a failed Result so that only a Resource reaches the code below.
            ResultKt.throwOnFailure(response);
        } else {
            ResultKt.throwOnFailure(response);
            DetailsState detailsState = homeFragmentViewModel.profileRepository;
            String str = this.challengeId;
            // Set before calling so that, if the call suspends, the next invokeSuspend resumes in
            // the label-1 branch rather than sending the decline again.
            this.label = 1;
            // Fails fast with NullPointerException if the repository is null.
            detailsState.getClass();
            response = NetworkCallHelper.callNetwork(new Decline3dsChallengeCall(detailsState, str, null), this);
            // On suspension the coroutine returns here; the Resource arrives later through a fresh
            // invokeSuspend call.
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) response;
        // If the payload, its data or its status is null, the success is dropped silently: no
        // status event and no failure message.
        if (resource instanceof Resource.Success) {
            ThreedsChallengeResponse3DSStatusResponse threedsChallengeResponse3DSStatusResponse = (ThreedsChallengeResponse3DSStatusResponse) ((Resource.Success) resource).data;
            if (threedsChallengeResponse3DSStatusResponse != null) {
                ThreedsChallengeResponse3DSStatusResponse.Data data = threedsChallengeResponse3DSStatusResponse.getData();
                if (data != null) {
                    ThreedsChallengeResponse3DSStatusType status = data.getStatus();
                    if (status != null) {
                        // setValue publishes immediately and must be called on the main thread, as
                        // LiveData requires.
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
        // obj is not used; only the view model and challenge id are copied.
        return (Continuation<Unit>) (Continuation) new Decline3dsChallengeCoroutine(this.viewModel, this.challengeId, (Continuation) continuation);
    }
}
