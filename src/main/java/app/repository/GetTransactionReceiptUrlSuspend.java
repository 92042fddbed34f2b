/*
 * Suspending block that requests the receipt for one transaction of an account through
 * TransactionApi.getReceipt and returns the API's answer unchanged. The repository, account id and
 * transaction id are captured in fields. create copies them onto a new continuation and invoke
 * runs that copy from Unit. invokeSuspend advances label from 0 to 1 around the single suspension
 * point.
 */
package app.repository;

import app.network.api.TransactionApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getTransactionReceiptURL$2", f = "TransactionsRepository.kt", l = {65}, m = "invokeSuspend")
public final class GetTransactionReceiptUrlSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $accountId;
    public final String $transactionId;

    public int label;
    public final HeaderState repository;

    public GetTransactionReceiptUrlSuspend(HeaderState headerState, String accountId, String transactionId, kotlin.coroutines.Continuation<? super GetTransactionReceiptUrlSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = headerState;
        this.$accountId = accountId;
        this.$transactionId = transactionId;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new GetTransactionReceiptUrlSuspend(this.repository, this.$accountId, this.$transactionId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs on a new instance, so repeated invokes each start at label 0.
        return ((GetTransactionReceiptUrlSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows a failure passed in as the start value before any network call is made.
            kotlin.ResultKt.throwOnFailure(obj);
            TransactionApi transactionApi = this.repository.state;
            String accountId = this.$accountId;
            String transactionId = this.$transactionId;
            // Updated before the call, so that if getReceipt suspends, the resumption is treated
            // as finished rather than as a new start.
            this.label = 1;
            obj = transactionApi.getReceipt(accountId, transactionId, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Any label other than 0 or 1 throws IllegalStateException with a decoded message.
                throw new IllegalStateException(StringDecoder.decode(4141));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // Either the immediate result of getReceipt or the value delivered on resumption.
        return obj;
    }
}
