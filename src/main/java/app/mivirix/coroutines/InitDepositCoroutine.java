/*
 * Sends a deposit init request for a reference id and reacts to the challenge that the server
 * reports. The request runs through the same label-driven suspension as the other coroutines in
 * this package. A NEED_CHALLENGE result of type OTP stores the process id and navigates from the
 * checkout email screen to the OTP screen, unless silent is set. Any other challenge type, and any
 * result other than NEED_CHALLENGE, goes to ErrorHandler.showError with a reason string. A
 * Resource.Failure goes to handleFailure.
 */
package app.mivirix.coroutines;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.arch.event.Event;
import app.deposit.DepositDataSource;
import app.deposit.InitMiviRixContinuation;
import app.logging.Logger2;
import app.network.api.NetworkCallHelper;
import strings.StringDecoder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.ChallengeType;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixChallengeResponse;
import ua.dorraren.mobile.app.data.network.model.deposit.MiviRixInitRequest;
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.base.ErrorHandler;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel$initMiviRix$1", f = "MiviRixViewModel.kt", l = 301, m = "invokeSuspend")
public final class InitDepositCoroutine extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    public final String referenceId;
    public final MiviRixInitRequest request;
    public final Fragment fragment;
    /**
     * When true, an OTP challenge causes no state change and no navigation: challengeLiveData,
     * otpRequiredEvent and processId are all left untouched.
     */
    public final boolean silent;
    public int label;
    public final MiviRixViewModel viewModel;

    public InitDepositCoroutine(MiviRixViewModel viewModel,
            String referenceId,
            MiviRixInitRequest request,
            Fragment fragment,
            boolean silent,
            Continuation<? super InitDepositCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
        this.referenceId = referenceId;
        this.request = request;
        this.fragment = fragment;
        this.silent = silent;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new InitDepositCoroutine(viewModel, referenceId, request, fragment, silent, (Continuation) $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((InitDepositCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
         Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         Object network;
         switch (this.label) {
             case 0:
                 ResultKt.throwOnFailure($result);
                 this.viewModel.setLoading(true);
                 // Set before the call so that a resume enters case 1 with the call's result.
                 this.label = 1;
                 DepositDataSource dataSource = this.viewModel.repository.getCache();
                 network = NetworkCallHelper.safeApiCall(new InitMiviRixContinuation(dataSource, this.referenceId, this.request, null), this);
                 // Suspends on the network call; the result arrives later through $result.
                 if (network == coroutine_suspended) return coroutine_suspended;
                 break;
             case 1:
                 ResultKt.throwOnFailure($result);
                 network = $result;
                 break;
             default:
                 // Reached only when the coroutine is resumed after it has finished.
                 throw new IllegalStateException(StringDecoder.decode(30747));
         }

         if (network instanceof Resource.Success) {
            this.viewModel.hideLoading();

             MiviRixChallengeResponse pbNull = (MiviRixChallengeResponse) ((Resource.Success) network).data;              
             
             MiviRixChallengeResponse.Data challengeData = null;
             if (pbNull != null) challengeData = pbNull.getData();

             // StringBuilder appends a null challengeData as the text "null", so the log line is
             // written on every success.
             Logger2.INSTANCE.log(new StringBuilder(StringDecoder.decode(30748)).append(challengeData).toString());

             InitResultType type = null;
             if (challengeData != null) type = challengeData.getResult();

             // When challengeData is null, type stays null and the final else branch runs with a
             // null reason.
             if (type == InitResultType.NEED_CHALLENGE) {

                 ChallengeType challengeType = null;
                 if (challengeData != null) challengeType = challengeData.getChallengeType();

                 // A null challengeType fails this test and goes to the error branch with a null
                 // reason.
                 if (challengeType == ChallengeType.OTP) {

                     if (!this.silent) {
                        // The challenge value is cleared before the OTP event is posted, so
                        // observers of that event see no leftover challenge.
                        this.viewModel.challengeLiveData.setValue(null);
                        this.viewModel.otpRequiredEvent.setValue(new Event<>(Boolean.TRUE));

                        NavController navControllerFindNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                         int actionId = R.id.action_miviRixCheckoutEmail_to_miviRixOTP;
                         String processIdApp = null;
                         if (challengeData != null) processIdApp = challengeData.getProcessId();
                         // Stored before navigating. Here challengeData is never null, because
                         // type equals NEED_CHALLENGE only when it was read from challengeData.
                         // The same holds for the seconds value below.
                         this.viewModel.processId = processIdApp;
                         
                         Integer secondsToResendApp = null;
                         if (challengeData != null) secondsToResendApp = Integer.valueOf(challengeData.getSecondsToResend());

                         // The bundle carries the OTP toolbar title resource, the process id and
                         // the seconds until a resend is allowed, under decoded keys.
                         navControllerFindNavController.navigate(actionId, BundleKt.bundleOf(new Pair<>(StringDecoder.decode(30749), Integer.valueOf(R.string.text_deposit_open_otp_toolbar_title)), new Pair<>(StringDecoder.decode(30750), processIdApp), new Pair<>(StringDecoder.decode(30751), secondsToResendApp)), null, null);
                     }                  
                 } else {
                     String reason = null;
                     if (challengeType != null) reason = challengeType.name();

                     // Passes 289, together with the challenge type's enum name as the reason; the
                     // other arguments are passed exactly as written.
                     ErrorHandler.ErrorHandlerDefaults.showError(this.viewModel, 289, null, reason, null, 10);
                 }
             } else {
                 String reason = null;
                 if (challengeData != null) reason = challengeData.getReason();
                 // Covers every result other than NEED_CHALLENGE, including a null result, and
                 // uses the server's reason text with 234.
                 ErrorHandler.ErrorHandlerDefaults.showError(this.viewModel, 234, null, reason, null, 10);
             }

         } else if (network instanceof Resource.Failure) {
             this.viewModel.hideLoading();
             this.viewModel.handleFailure((Resource.Failure) network);
         }
         return Unit.INSTANCE;
    }
}
