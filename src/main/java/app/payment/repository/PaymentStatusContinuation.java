/*
 * Queries the status of one payment by id through the data source's PaymentApi, as a two-state
 * resumable function. The first invokeSuspend call stores label 1 and returns either the
 * suspension marker or the status reply. A resumed call rethrows a failed result and otherwise
 * returns it without a cast. invoke always runs a fresh copy made by create, so the id and data
 * source are shared between copies while label is not.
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

import app.network.api.PaymentApi;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.PaymentInitDataSource$getPaymentStatus$2", f = "PaymentInitDataSource.kt", l = 41, m = "invokeSuspend")
public final class PaymentStatusContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    /**
     * 0 before the request and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final String paymentId;
    public final TopupThirdStepFragment dataSource;

    @Override
    public final Object invoke(Object obj) {
        // Runs a new copy from label 0 with Unit as the starting result.
        return ((PaymentStatusContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                final PaymentApi paymentApi = dataSource.api;
                String paymentId = this.paymentId;
                // Set before the call so a suspended request resumes in case 1 instead of being
                // sent again.
                label = 1;
                Object paymentStatus = paymentApi.getPaymentStatus(paymentId, this);
                return paymentStatus == coroutineSuspended ? coroutineSuspended : paymentStatus;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 and 1 is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(32105));
        }
        return result;
    }

    public PaymentStatusContinuation(
        TopupThirdStepFragment dataSource,
        String paymentId,
        Continuation<? super PaymentStatusContinuation> continuation
    ) {
        super(1, (Continuation) continuation);
        this.dataSource = dataSource;
        this.paymentId = paymentId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // The copy carries the data source and payment id and starts with its own label at 0.
        return (Continuation<Unit>) (Object) new PaymentStatusContinuation(
            dataSource,
            paymentId,
            (Continuation) continuation
        );
    }
}
