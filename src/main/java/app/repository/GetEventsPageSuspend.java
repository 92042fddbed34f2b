package app.repository;

import app.model.LocalDate;
import app.network.api.TransactionApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * One-step coroutine body that returns one page of transactions for an account, date and page
 * number.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getEventsPage$2", f = "TransactionsRepository.kt", l = {33}, m = "invokeSuspend")
public final class GetEventsPageSuspend extends af.i_2 implements Function1 {
    public final String $accountId;
    public final LocalDate $filter;
    public final Integer $page;

    public int label;
    public final HeaderState repository;

    public GetEventsPageSuspend(HeaderState headerState, String accountId, LocalDate localDate, Integer page, ye.d_2<? super GetEventsPageSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = headerState;
        this.$accountId = accountId;
        this.$filter = localDate;
        this.$page = page;
    }

    // Builds a fresh instance at label 0 that carries the same repository, account, date and page.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new GetEventsPageSuspend(this.repository, this.$accountId, this.$filter, this.$page, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetEventsPageSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            TransactionApi transactionApi = this.repository.state;
            String accountId = this.$accountId;
            LocalDate localDate = this.$filter;
            Integer page = this.$page;
            // Set before the call so resumption returns the page rather than requesting it again.
            this.label = 1;
            obj = transactionApi.getTransactionsPage(accountId, localDate, page, this);
            // On suspension the page arrives later as obj at label 1, and that same variable is
            // returned.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 exist, and anything else throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4030));
            }
            ue.l_2.b(obj);
        }
        return obj;
    }
}
