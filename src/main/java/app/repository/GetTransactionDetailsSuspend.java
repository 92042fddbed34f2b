package app.repository;

import app.network.api.TransactionApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * One-step coroutine body that returns the details of one transaction in one account.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getTransactionDetails$2", f = "TransactionsRepository.kt", l = {45}, m = "invokeSuspend")
public final class GetTransactionDetailsSuspend extends af.i_2 implements Function1 {
    public final String $accountId;
    public final String $transactionId;

    public int label;
    public final HeaderState repository;

    public GetTransactionDetailsSuspend(HeaderState headerState, String accountId, String transactionId, ye.d_2<? super GetTransactionDetailsSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = headerState;
        this.$accountId = accountId;
        this.$transactionId = transactionId;
    }

    // Creates a fresh instance at label 0 with the same repository, account id and transaction id.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new GetTransactionDetailsSuspend(this.repository, this.$accountId, this.$transactionId, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetTransactionDetailsSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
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
            // Must be set before the call so that resuming returns the details instead of fetching
            // them a second time.
            this.label = 1;
            obj = transactionApi.getTransactionDetails(accountId, transactionId, this);
            // obj holds the details whether the call completes at once or resumes later at label
            // 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Labels other than 0 and 1 never occur, so this throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4075));
            }
            ue.l_2.b(obj);
        }
        return obj;
    }
}
