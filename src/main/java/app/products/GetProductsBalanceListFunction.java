/*
 * Fetches the product balance data through getProductsBalance in a Kotlin suspend lambda. The API
 * comes from ProductsApiHolder.getSource(), no other arguments are captured, and the call's result
 * is returned unchanged. label switches from 0 to 1 around the single suspension point.
 */
package app.products;

import app.network.api.ProductApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.GetProductsListDataSource$getProductsBalanceList$2", f = "GetProductsListDataSource.kt", l = {32}, m = "invokeSuspend")
public final class GetProductsBalanceListFunction extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    // Holder whose getSource() yields the ProductApi used for the call.
    public final ProductsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Runs a copy from create, so repeated invocations each start at label 0.
        return ((GetProductsBalanceListFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetProductsBalanceListFunction(ProductsApiHolder productsApiHolder, Continuation<? super GetProductsBalanceListFunction> continuation) {
        // Arity 1: the continuation is the only parameter.
        super(1, (Continuation) continuation);
        this.this$0 = productsApiHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetProductsBalanceListFunction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ProductApi source = this.this$0.getSource();
            // Advanced first so a resumption does not request the balances again.
            this.label = 1;
            obj = source.getProductsBalance(this);
            // If the call suspends, the marker is returned and the balances arrive later as obj.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Rethrows a failed request; a successful one falls through to be returned.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(18804));
        }
        return obj;
    }
}
