/*
 * Sends one verification request for a payment challenge as a resumable state machine.
 * invokeSuspend picks the request shape from the concrete ChallengeResult subtype and sends it
 * through the data source's PaymentApi, then returns either the suspension marker or the reply.
 * When the call suspends, label records which of the four branches was taken, and the next
 * invokeSuspend call with the API result only checks it for failure and casts it to
 * PaymentInitResponseBundle. invoke always runs a fresh copy built by create, so the captured
 * challenge, data source, type and payment id are shared between copies while label is not.
 */
package app.payment.repository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.PaymentApi;
import app.payment.operations.PaymentOperationLabelsKt;
import app.payment.operations.PaymentType;
import ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponseBundle;
import ua.dorraren.mobile.app.data.network.model.payment.VerifyRequest;
import ua.dorraren.mobile.app.data.network.model.payment.VerifyRequestBundle;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.PaymentVerifyDataSource$verifyChallenge$2", f = "PaymentVerifyDataSource.kt", l = {38, 45, 52, 63}, m = "invokeSuspend")
public final class ChallengeVerifyContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    // Resume point: 0 before any request, 1 to 4 after the CVV, 3DS, recipient or confirmation
    // request was sent; any other value makes invokeSuspend throw.
    public int label;
    public final ChallengeResult challengeResult;
    public final TopupFourthStepFragment dataSource;
    public final PaymentType type;
    public final String paymentId;

    @Override
    public final Object invoke(Object obj) {
        // Builds a new instance bound to the given continuation and runs it from label 0 with Unit
        // as the starting result, so this instance's label is left untouched.
        return ((ChallengeVerifyContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // On the first entry the passed result is only checked, so a failure handed in at
                // the start is rethrown before any request is built.
                ResultKt.throwOnFailure(result);
                ChallengeResult challengeResult = this.challengeResult;
                // CVV branch: the entered cvv goes into the first VerifyRequest slot and the other
                // two stay null.
                if (challengeResult instanceof ChallengeResult.CvvChallengeResult) {
                    final PaymentApi paymentApi = this.dataSource.api;
                    String operationTitle = PaymentOperationLabelsKt.getTitle(type);
                    String paymentId = this.paymentId;
                    // Title and key are derived the same way in all four branches; only the bundle
                    // contents and the stored label differ.
                    String challengeKey = challengeResult.challengeType.getKey();
                    VerifyRequestBundle verifyRequestBundle = new VerifyRequestBundle(new VerifyRequest(
                            ((ChallengeResult.CvvChallengeResult) challengeResult).cvv,
                            null,
                            null
                        ));
                    // The label is stored before the call so that, if it suspends, the next
                    // invokeSuspend lands in case 1 instead of sending the request again.
                    label = 1;
                    Object response = paymentApi.verifyPayment(operationTitle, paymentId, challengeKey, verifyRequestBundle, strings.StringDecoder.decode(19233), this);
                    // On suspension the marker goes back to the caller and the reply arrives later
                    // through a new invokeSuspend call; otherwise the reply is returned at once.
                    return response == coroutineSuspended ? coroutineSuspended : response;
                } else if (challengeResult instanceof ChallengeResult.X3dsChallengeResult) {
                    final PaymentApi paymentApi = this.dataSource.api;
                    String operationTitle = PaymentOperationLabelsKt.getTitle(type);
                    String paymentId = this.paymentId;
                    String challengeKey = challengeResult.challengeType.getKey();
                    // 3DS branch sends a bundle built with the no-argument constructor, so no
                    // VerifyRequest values are filled in.
                    VerifyRequestBundle verifyRequestBundle = new VerifyRequestBundle();
                    this.label = 2;
                    Object response = paymentApi.verifyPayment(operationTitle, paymentId, challengeKey, verifyRequestBundle, strings.StringDecoder.decode(19233), this);
                    return response == coroutineSuspended ? coroutineSuspended : response;
                } else if (challengeResult instanceof ChallengeResult.RecipientChallengeResult) {
                    final PaymentApi paymentApi = this.dataSource.api;
                    String operationTitle = PaymentOperationLabelsKt.getTitle(type);
                    String paymentId = this.paymentId;
                    String challengeKey = challengeResult.challengeType.getKey();
                    // Recipient branch puts the recipient name in the third VerifyRequest slot,
                    // leaving cvv and the confirmation value null.
                    VerifyRequestBundle verifyRequestBundle = new VerifyRequestBundle(new VerifyRequest(
                            null,
                            null,
                            ((ChallengeResult.RecipientChallengeResult) challengeResult).recipientName
                        ));
                    this.label = 3;
                    Object response = paymentApi.verifyPayment(operationTitle, paymentId, challengeKey, verifyRequestBundle, strings.StringDecoder.decode(19233), this);
                    return response == coroutineSuspended ? coroutineSuspended : response;
                } else if (challengeResult instanceof ChallengeResult.ConfirmPaymentChallengeResult) {
                    final PaymentApi paymentApi = this.dataSource.api;
                    String operationTitle = PaymentOperationLabelsKt.getTitle(type);
                    String paymentId = this.paymentId;
                    String challengeKey = challengeResult.challengeType.getKey();
                    // Confirmation branch puts the confirmed value in the second slot, leaving cvv
                    // and recipient null.
                    VerifyRequestBundle verifyRequestBundle = new VerifyRequestBundle(new VerifyRequest(
                            null,
                            ((ChallengeResult.ConfirmPaymentChallengeResult) challengeResult).confirmed,
                            null
                        ));
                    this.label = 4;
                    Object response = paymentApi.verifyPayment(operationTitle, paymentId, challengeKey, verifyRequestBundle, strings.StringDecoder.decode(19233), this);
                    return response == coroutineSuspended ? coroutineSuspended : response;
                } else {
                    // A ChallengeResult subtype outside these four ends here, with no request sent
                    // and label still 0.
                    throw new NoWhenBranchMatchedException();
                }
            // Labels 1 to 4 share the same resume path: a failed API result is rethrown, otherwise
            // control falls through to the cast below.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                break;
            case 4:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label outside 0 to 4 is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(32253));
        }
        // Only the resume paths reach this cast; a reply of another type throws ClassCastException
        // here.
        return (PaymentInitResponseBundle) result;
    }

    // The captured values set here are reused by create for every fresh run; label starts at its
    // default of 0.
    public ChallengeVerifyContinuation(
        ChallengeResult challengeResult,
        TopupFourthStepFragment dataSource,
        PaymentType paymentType,
        String paymentId,
        Continuation<? super ChallengeVerifyContinuation> continuation
    ) {
        // Arity 1 matches Function1, whose single argument is the completion continuation passed
        // to invoke.
        super(1, (Continuation) continuation);
        this.challengeResult = challengeResult;
        this.dataSource = dataSource;
        this.type = paymentType;
        this.paymentId = paymentId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Copies the four captured values into a new instance so that each run keeps its own
        // label.
        return (Continuation<Unit>) (Object) new ChallengeVerifyContinuation(
            challengeResult,
            dataSource,
            type,
            paymentId,
            (Continuation) continuation
        );
    }
}
