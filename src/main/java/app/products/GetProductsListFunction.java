/*
 * Fetches the product list through getProducts in a Kotlin suspend lambda. It captures only the
 * ProductsApiHolder, whose getSource() supplies the API on each run, and returns the call's result
 * unchanged. label records whether invokeSuspend is issuing the call or being resumed with its
 * outcome.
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

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.GetProductsListDataSource$getProductsList$2", f = "GetProductsListDataSource.kt", l = {28}, m = "invokeSuspend")
public final class GetProductsListFunction extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    public int label;
    // Supplies the ProductApi; read once per run, not stored.
    public final ProductsApiHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // A new instance from create handles each call, keeping label at 0 on entry.
        return ((GetProductsListFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public GetProductsListFunction(ProductsApiHolder productsApiHolder, Continuation<? super GetProductsListFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = productsApiHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetProductsListFunction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ProductApi source = this.this$0.getSource();
            // Set before calling, so the resumed invocation skips straight to the result.
            this.label = 1;
            obj = source.getProducts(this);
            // A pending call returns the marker, and the list arrives later through the label 1
            // branch.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Rethrows a failed fetch, otherwise returns obj as the list response.
            ResultKt.throwOnFailure(obj);
        } else {
            // Only reached with a label other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode(18781));
        }
        return obj;
    }
}
