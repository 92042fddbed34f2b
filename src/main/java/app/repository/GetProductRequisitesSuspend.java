/*
 * Suspending block that fetches requisites for one product id through the repository's
 * TransactionApi and returns the API's result. The id is held in a field. create clones the block
 * with a new continuation, invoke runs that clone with Unit, and invokeSuspend resumes from the
 * step recorded in label.
 */
package app.repository;

import app.network.api.TransactionApi;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getProductRequisites$2", f = "TransactionsRepository.kt", l = {55}, m = "invokeSuspend")
public final class GetProductRequisitesSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String $productId;

    public int label;
    public final HeaderState repository;

    public GetProductRequisitesSuspend(HeaderState headerState, String productId, kotlin.coroutines.Continuation<? super GetProductRequisitesSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.repository = headerState;
        this.$productId = productId;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new GetProductRequisitesSuspend(this.repository, this.$productId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetProductRequisitesSuspend) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // On first entry obj holds the start value, and throwOnFailure rethrows if that value
            // carries a failure.
            kotlin.ResultKt.throwOnFailure(obj);
            TransactionApi transactionApi = this.repository.state;
            String productId = this.$productId;
            // The resume state is set before the call, so a suspended call is not repeated when
            // control comes back.
            this.label = 1;
            obj = transactionApi.getProductRequisites(productId, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4036));
            }
            // On resumption obj is either the API's result or a wrapped failure, and a failure is
            // rethrown here rather than returned.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
