/*
 * Starts a payment by sending the request data to one of three PaymentApi init calls, chosen by
 * the ordinal of the payment type, as a resumable state machine. On the first invokeSuspend call
 * the branch is recorded in label, and the API either suspends, so the marker is returned, or
 * replies directly. The resumed call rethrows a failed result or casts it to
 * PaymentInitResponseBundle. invoke runs a fresh copy from create, so the type, request data and
 * data source are shared between copies while label is not.
 */
package app.payment.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.payment.operations.PaymentType;
import app.network.api.PaymentApi;
import ua.dorraren.mobile.app.data.network.model.payment.PaymentInitResponseBundle;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.PaymentInitDataSource$postInitRequest$2", f = "PaymentInitDataSource.kt", l = {33, 35, 36}, m = "invokeSuspend")
public final class PaymentInitContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    // 0 before sending; 1 after initExchangePayment, 2 after initCustomerPayment, 3 after
    // initTransferPayment.
    public int label;
    public final PaymentType type;
    public final String requestData;
    public final TopupThirdStepFragment dataSource;

    @Override
    public final Object invoke(Object obj) {
        return ((PaymentInitContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The ordinals are grouped as in the checkout flow: 6 goes to exchange, 4 and 5 to
                // customer, and all others to transfer. For example, ordinal 4 stores label 2.
                int ordinal = type.ordinal();
                // The same decoded value is passed as the second argument to whichever init call
                // is chosen.
                String initParam = strings.StringDecoder.decode(32335);
                String requestData = this.requestData;
                final TopupThirdStepFragment dataSource = this.dataSource;
                // Branches on the raw ordinal of the payment type
                switch (ordinal) {
                    case 6: {
                        final PaymentApi paymentApi = dataSource.api;
                        // Each branch stores its label before calling, so a suspended request
                        // resumes in the matching case instead of being sent again.
                        label = 1;
                        Object initExchangePayment = paymentApi.initExchangePayment(requestData, initParam, this);
                        return initExchangePayment == coroutineSuspended ? coroutineSuspended : initExchangePayment;
                    }
                    case 4:
                    case 5: {
                        final PaymentApi paymentApi = dataSource.api;
                        label = 2;
                        Object initCustomerPayment = paymentApi.initCustomerPayment(requestData, initParam, this);
                        return initCustomerPayment == coroutineSuspended ? coroutineSuspended : initCustomerPayment;
                    }
                    default: {
                        final PaymentApi paymentApi = dataSource.api;
                        label = 3;
                        Object initTransferPayment = paymentApi.initTransferPayment(requestData, initParam, this);
                        return initTransferPayment == coroutineSuspended ? coroutineSuspended : initTransferPayment;
                    }
                }
            // Labels 1 to 3 share one resume path that rethrows a failed result and falls through
            // to the cast.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label outside 0 to 3 is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(32334));
        }
        // Only resumed calls reach this cast; a direct reply is returned from its branch without
        // it.
        return (PaymentInitResponseBundle) result;
    }

    public PaymentInitContinuation(
        PaymentType paymentType,
        TopupThirdStepFragment dataSource,
        String requestData,
        Continuation<? super PaymentInitContinuation> continuation
    ) {
        // Arity 1 matches Function1; the continuation is the caller's completion.
        super(1, (Continuation) continuation);
        this.type = paymentType;
        this.dataSource = dataSource;
        this.requestData = requestData;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Copies the type, data source and request data into a new instance with its own label.
        return (Continuation<Unit>) (Object) new PaymentInitContinuation(
            type,
            dataSource,
            requestData,
            (Continuation) continuation
        );
    }
}
