package app.repository;

import app.network.api.TransactionApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * One-step coroutine body that returns the receipt result for one transaction in one account.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getTransactionReceiptURL$2", f = "TransactionsRepository.kt", l = {65}, m = "invokeSuspend")
public final class GetTransactionReceiptUrlSuspend extends af.i_2 implements Function1 {
    public final String $accountId;
    public final String $transactionId;

    public int label;
    public final HeaderState repository;

    public GetTransactionReceiptUrlSuspend(HeaderState headerState, String accountId, String transactionId, ye.d_2<? super GetTransactionReceiptUrlSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = headerState;
        this.$accountId = accountId;
        this.$transactionId = transactionId;
    }

    // Each invocation gets a new instance at label 0 that carries the same repository, account id
    // and transaction id.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new GetTransactionReceiptUrlSuspend(this.repository, this.$accountId, this.$transactionId, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetTransactionReceiptUrlSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            TransactionApi transactionApi = this.repository.state;
            String accountId = this.$accountId;
            String transactionId = this.$transactionId;
            // Set before the call so resumption returns the receipt instead of requesting it
            // again.
            this.label = 1;
            obj = transactionApi.getReceipt(accountId, transactionId, this);
            // The receipt is returned through obj, either directly or after resuming at label 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 exist, and anything else throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4141));
            }
            ue.l_2.b(obj);
        }
        return obj;
    }
}
