/*
 * A coroutine state machine that fetches the status of an operation by its id and routes the
 * outcome to MiviRixViewModel. The first run calls NetworkCallHelper.callNetwork with a
 * StatusMiviRixContinuation built from the repository cache and the operation id, suspending until
 * a Resource comes back. On success it hides loading and passes the response data, tagged
 * CHECK_STATUS, together with the fragment to handleDepositResponse; on failure it hides loading
 * and hands the failure to handleFailure.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;

import app.deposit.ModelFragment;
import app.deposit.StatusMiviRixContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.products.CustomerProductsRepository;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixChallengeResponse;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel$getMiviRixStatus$1", f = "MiviRixViewModel.kt", l = 582, m = "invokeSuspend")
public final class GetMiviRixStatusContinuation extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public final MiviRixViewModel model;
    public final Fragment fragment;
    /**
     * 0 before the request is sent, 1 once it is in flight; any other value throws.
     */
    public int label;
    public final String operationId;

    public GetMiviRixStatusContinuation(MiviRixViewModel miviRixViewModel, String operationId, Fragment fragment, Continuation<? super GetMiviRixStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = miviRixViewModel;
        this.operationId = operationId;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMiviRixStatusContinuation(this.model, this.operationId, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetMiviRixStatusContinuation) (java.lang.Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Label 0 requests the status; label 1 resumes with the response.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        MiviRixViewModel miviRixViewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiviRixChallengeResponse.Data data;
        int i = this.label;
        MiviRixViewModel.CheckAction pollAction;
        // The model is read before the label check because both the start and resume paths use it
        // after the call.
        miviRixViewModel = this.model;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(6425));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CustomerProductsRepository customerProductsRepository = miviRixViewModel.repository;
            // The label is set before the call so that, if it suspends, resumption continues with
            // the response instead of sending the request again.
            this.label = 1;
            ModelFragment cache = customerProductsRepository.getCache();
            obj = NetworkCallHelper.callNetwork(new StatusMiviRixContinuation(cache, this.operationId, null), this);
            // If the call completed without suspending, obj already holds the Resource and
            // handling continues straight away.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) obj;
        // A Resource that is neither Success nor Failure falls through with no call, so loading is
        // left as it was.
        if (resource instanceof Resource.Success) {
            miviRixViewModel.hideLoading();
            pollAction = MiviRixViewModel.CheckAction.CHECK_STATUS;
            MiviRixChallengeResponse miviRixChallengeResponse = (MiviRixChallengeResponse) ((Resource.Success) resource).data;
            // A Success with a null body still reaches handleDepositResponse, with null data.
            if (miviRixChallengeResponse != null) {
                data = miviRixChallengeResponse.getData();
            } else {
                data = null;
            }
            miviRixViewModel.handleDepositResponse(this.fragment, pollAction, data);
        } else if (resource instanceof Resource.Failure) {
            miviRixViewModel.hideLoading();
            miviRixViewModel.handleFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }
}
