/*
 * Loads the stored phone list through the UtilityPhoneApi held by the given PhoneTopupService, as
 * a two-state resumable function. The first invokeSuspend call stores label 1 and returns either
 * the suspension marker or the list reply. The resumed call rethrows a failed result or returns it
 * unchanged, without a cast. invoke always runs a fresh copy made by create.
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

import app.network.api.UtilityPhoneApi;
import topup.PhoneTopupService;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.payment.IxlaRiaDataSource$getRecentlyContacts$2", f = "IxlaRiaDataSource.kt", l = 42, m = "invokeSuspend")
public final class RecentContactsContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 before the request and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final PhoneTopupService dataSource;

    @Override
    public final Object invoke(Object obj) {
        // Runs a new copy from label 0 with Unit as the starting result.
        return ((RecentContactsContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                UtilityPhoneApi utilityPhoneApi = dataSource.api;
                // Set before the call so a suspended request resumes in case 1 instead of being
                // repeated.
                label = 1;
                Object recentlyContacts = utilityPhoneApi.getPhones(this);
                return recentlyContacts == coroutineSuspended ? coroutineSuspended : recentlyContacts;

            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // Any label other than 0 and 1 is rejected.
                throw new IllegalStateException(strings.StringDecoder.decode(32586));
        }
    }

    public RecentContactsContinuation(
        PhoneTopupService dataSource,
        Continuation<? super RecentContactsContinuation> continuation
    ) {
        super(1, (Continuation) continuation);
        this.dataSource = dataSource;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Only the data source is carried into the copy, which starts with its own label at 0.
        return (Continuation<Unit>) (Object) new RecentContactsContinuation(
            dataSource,
            (Continuation) continuation
        );
    }
}
