/*
 * Suspending block that asks the repository's TransactionApi for one page of transactions by
 * account id, date filter and page number, and returns whatever the API returns. The arguments are
 * kept in fields. create copies them into a new instance bound to a fresh continuation, invoke
 * runs that copy, and invokeSuspend uses label to know whether it is starting or resuming.
 */
package app.repository;

import org.threeten.bp.LocalDate;
import app.network.api.TransactionApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getEventsPage$2", f = "TransactionsRepository.kt", l = {33}, m = "invokeSuspend")
public final class GetEventsPageSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $accountId;
    public final LocalDate $filter;
    public final Integer $page;

    public int label;
    public final HeaderState repository;

    public GetEventsPageSuspend(HeaderState headerState, String accountId, LocalDate localDate, Integer page, kotlin.coroutines.Continuation<? super GetEventsPageSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = headerState;
        this.$accountId = accountId;
        this.$filter = localDate;
        this.$page = page;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new GetEventsPageSuspend(this.repository, this.$accountId, this.$filter, this.$page, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call works on a new copy, so invoke never advances this instance's label.
        return ((GetEventsPageSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            TransactionApi transactionApi = this.repository.state;
            String accountId = this.$accountId;
            LocalDate localDate = this.$filter;
            Integer page = this.$page;
            // label becomes 1 before the call, so a resume after suspension enters the else branch
            // instead of calling the API a second time.
            this.label = 1;
            obj = transactionApi.getTransactionsPage(accountId, localDate, page, this);
            // COROUTINE_SUSPENDED means the page is not ready yet. It is passed up, and the result
            // later arrives as obj on the resumed call.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 exist, so any other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4030));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
