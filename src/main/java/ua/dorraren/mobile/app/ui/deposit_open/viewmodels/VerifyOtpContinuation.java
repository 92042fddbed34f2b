/*
 * A coroutine state machine that submits a one-time code for an operation and routes the reply to
 * MiviRixViewModel. The first run wraps the code in a MiviRixVerifyRequest, takes the OTP
 * challenge type key, and calls NetworkCallHelper.callNetwork with a VerifyMiviRixContinuation
 * over the repository cache, operation id, key and request. On resuming with a Resource, success
 * hides loading and passes the response data, tagged OTP_VERIFY, to handleDepositResponse with the
 * fragment; failure hides loading and goes to handleFailure. The flow matches the status check in
 * GetMiviRixStatusContinuation and differs only in the request and the action tag.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;

import app.deposit.ModelFragment;
import app.deposit.VerifyMiviRixContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.products.CustomerProductsRepository;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.ChallengeType;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixChallengeResponse;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixVerifyRequest;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel$verifyOTP$1", f = "MiviRixViewModel.kt", l = 355, m = "invokeSuspend")
public final class VerifyOtpContinuation extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public final MiviRixViewModel model;
    public final String code;
    public final Fragment fragment;
    public final String operationId;
    /**
     * Resume point: 0 before verification is sent, 1 after; any other value throws an
     * IllegalStateException.
     */
    public int label;

    public VerifyOtpContinuation(MiviRixViewModel miviRixViewModel, String operationId, String code, Fragment fragment, Continuation<? super VerifyOtpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = miviRixViewModel;
        this.operationId = operationId;
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VerifyOtpContinuation(this.model, this.operationId, this.code, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerifyOtpContinuation) (java.lang.Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Label 0 sends the OTP for verification; label 1 resumes with the response.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MiviRixViewModel miviRixViewModel = this.model;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(6397));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CustomerProductsRepository customerProductsRepository = miviRixViewModel.repository;
            String operationId = this.operationId;
            // The challenge type is fixed to OTP here, and its key is passed to the verify call
            // alongside the operation id.
            ChallengeType challengeType = ChallengeType.OTP;
            // The label is advanced before the request so a suspended call resumes past it instead
            // of submitting the code twice.
            this.label = 1;
            String key = challengeType.getKey();
            // The code goes into the request data exactly as given, with no trimming or checking
            // at this point.
            MiviRixVerifyRequest request = new MiviRixVerifyRequest(new MiviRixVerifyRequest.Data(this.code));
            ModelFragment cache = customerProductsRepository.getCache();
            obj = NetworkCallHelper.callNetwork(new VerifyMiviRixContinuation(cache, operationId, key, request, null), this);
            // On suspension the method returns now, and a later invokeSuspend with label 1
            // receives the response in obj.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            miviRixViewModel.hideLoading();
            MiviRixViewModel.CheckAction pollAction = MiviRixViewModel.CheckAction.OTP_VERIFY;
            MiviRixChallengeResponse miviRixChallengeResponse = (MiviRixChallengeResponse) ((Resource.Success) resource).data;
            // A null response body gives null data, which handleDepositResponse still receives.
            MiviRixChallengeResponse.Data data = miviRixChallengeResponse != null ? miviRixChallengeResponse.getData() : null;
            miviRixViewModel.handleDepositResponse(this.fragment, pollAction, data);
        } else if (resource instanceof Resource.Failure) {
            miviRixViewModel.hideLoading();
            miviRixViewModel.handleFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }
}
