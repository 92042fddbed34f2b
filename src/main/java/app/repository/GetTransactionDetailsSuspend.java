/*
 * Suspending block that loads the details of one transaction, given an account id and a
 * transaction id, through the repository's TransactionApi and returns the API's result. create
 * builds a fresh copy for a new continuation and invoke runs that copy. invokeSuspend then either
 * makes the call, when label is 0, or accepts its result after a suspension, when label is 1.
 */
package app.repository;

import app.network.api.TransactionApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getTransactionDetails$2", f = "TransactionsRepository.kt", l = {45}, m = "invokeSuspend")
public final class GetTransactionDetailsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $accountId;
    public final String $transactionId;

    public int label;
    public final HeaderState repository;

    public GetTransactionDetailsSuspend(HeaderState headerState, String accountId, String transactionId, kotlin.coroutines.Continuation<? super GetTransactionDetailsSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = headerState;
        this.$accountId = accountId;
        this.$transactionId = transactionId;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new GetTransactionDetailsSuspend(this.repository, this.$accountId, this.$transactionId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts from Unit because the block takes no input beyond its captured ids.
        return ((GetTransactionDetailsSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            TransactionApi transactionApi = this.repository.state;
            String accountId = this.$accountId;
            String transactionId = this.$transactionId;
            // Setting label first ensures that a resumption after suspension skips straight to the
            // result check.
            this.label = 1;
            obj = transactionApi.getTransactionDetails(accountId, transactionId, this);
            // A suspended call returns the marker upward, and the details are delivered on the
            // next invokeSuspend.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // States other than 0 and 1 are impossible in normal use, so reaching here raises
            // IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4075));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        // The same return serves both paths: the direct result of the call, or the value passed
        // back on resume.
        return obj;
    }
}
