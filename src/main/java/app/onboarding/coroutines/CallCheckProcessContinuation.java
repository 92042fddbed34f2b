/*
 * Runs a coroutine that checks an onboarding process. It asks the view model's detailsState for
 * the process with the given id through NetworkCallHelper.callNetwork, then acts on the Resource
 * returned. On success it hides loading, stores the OnBoardingResponse on the view model and hands
 * it to the optional callback. On failure it hides loading and sets the failure on the error
 * LiveData. label drives a two-step state machine: 0 starts the call and may suspend, 1 resumes
 * with its result.
 */
package app.onboarding.coroutines;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MutableLiveData;

import app.network.api.NetworkCallHelper;
import app.repository.DetailsState;
import app.repository.ProcessInfoSuspend;

import kotlin.ResultKt;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse;
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel$callCheckProcess$1", f = "OnBoardingActivityViewModel.kt", l = {748}, m = "invokeSuspend")
public final class CallCheckProcessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null; the success branch then only stores the response.
    public final Function1<OnBoardingResponse, Unit> $callback;
    public final String $processId;
    // Any value other than 0 or 1 reaching invokeSuspend throws IllegalStateException.
    public int label;
    public final OnBoardingActivityViewModel this$0;

    public CallCheckProcessContinuation(OnBoardingActivityViewModel $receiver, String $processId, Function1<? super OnBoardingResponse, Unit> $callback, Continuation<? super CallCheckProcessContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.$processId = $processId;
        this.$callback = (Function1<OnBoardingResponse, Unit>) $callback;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        // Each launch gets a fresh instance starting at label 0 with the same view model, id and
        // callback.
        return (Continuation<Unit>) (Continuation) new CallCheckProcessContinuation(this.this$0, this.$processId, this.$callback, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((CallCheckProcessContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was started with a failure result.
                ResultKt.throwOnFailure($result);
                DetailsState detailsState = this.this$0.detailsState;
                // Set before the call so that, if it suspends, the resumed invocation enters case
                // 1.
                this.label = 1;
                // Throws NullPointerException here if detailsState is null, before any request is
                // built.
                detailsState.getClass();
                $result = NetworkCallHelper.callNetwork(new ProcessInfoSuspend(detailsState, this.$processId, null), this);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption $result holds the call's outcome; a failure is rethrown here.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(24481));
        }
        Resource result = (Resource) $result;
        if (result instanceof Resource.Success) {
            this.this$0.hideLoading();
            Object data = ((Resource.Success) result).data;
            OnBoardingResponse onBoardingResponse = (OnBoardingResponse) data;
            this.this$0.onBoardingResponse = onBoardingResponse;
            Function1<OnBoardingResponse, Unit> callback = this.$callback;
            if (callback != null) {
                callback.invoke(onBoardingResponse);
            }
        } else if (result instanceof Resource.Failure) {
            this.this$0.hideLoading();
            ((MutableLiveData) this.this$0.error).setValue(result);
        }
        // A Resource that is neither Success nor Failure changes nothing, not even the loading
        // state.
        return Unit.INSTANCE;
    }
}
