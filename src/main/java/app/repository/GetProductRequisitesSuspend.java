package app.repository;

import app.network.api.TransactionApi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * One-step coroutine body that returns the requisites for one product id.
 */
@af.e_2(c = "ua.dorraren.mobile.app.data.repository.TransactionsRepository$getProductRequisites$2", f = "TransactionsRepository.kt", l = {55}, m = "invokeSuspend")
public final class GetProductRequisitesSuspend extends af.i_2 implements Function1 {
    public final String $productId;

    public int label;
    public final HeaderState repository;

    public GetProductRequisitesSuspend(HeaderState headerState, String productId, ye.d_2<? super GetProductRequisitesSuspend> continuation) {
        super(1, (ye.d_2) continuation);
        this.repository = headerState;
        this.$productId = productId;
    }

    // Each invocation gets a new instance at label 0 that holds the same repository and product
    // id.
    @Override
    @NotNull
    public final ye.d_2<Unit> create(@NotNull ye.d_2<?> continuation) {
        return (ye.d_2) new GetProductRequisitesSuspend(this.repository, this.$productId, (ye.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetProductRequisitesSuspend) (Object) create((ye.d_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ue.l_2.b(obj);
            TransactionApi transactionApi = this.repository.state;
            String productId = this.$productId;
            // Set before the call so a resumed run returns the result instead of calling again.
            this.label = 1;
            obj = transactionApi.getProductRequisites(productId, this);
            // The response is returned as obj, either directly or when execution resumes at label
            // 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only labels 0 and 1 are valid, and any other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4036));
            }
            ue.l_2.b(obj);
        }
        return obj;
    }
}
