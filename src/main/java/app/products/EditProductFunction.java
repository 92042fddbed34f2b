/*
 * Updates one product through ProductApi inside a Kotlin suspend lambda. Here the API is read from
 * the session field of a SessionHolder, the product id falls back to a fixed decoded string when
 * null, and the request is wrapped in a ProductRequestHolder before updateInstrumentProduct is
 * called. The result of that call is returned as is, after at most one suspension tracked by
 * label.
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
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest;
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.customer.PutProductDataSource$editProduct$2", f = "PutProductDataSource.kt", l = {36}, m = "invokeSuspend")
public final class EditProductFunction extends SuspendLambda implements Function1<Object, Object> {
    // May be null; invokeSuspend substitutes a default rather than passing null to the API.
    public final String $productId;
    public final ProductRequest $request;
    public int label;
    // Supplies the ProductApi through its session field, read on each run.
    public final SessionHolder this$0;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((EditProductFunction) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public EditProductFunction(SessionHolder sessionHolder, String str, ProductRequest productRequest, Continuation<? super EditProductFunction> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = sessionHolder;
        this.$productId = str;
        this.$request = productRequest;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditProductFunction(this.this$0, this.$productId, this.$request, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ProductApi session = this.this$0.session;
            String str = this.$productId;
            // A null id is replaced here, so the API is not handed the null id.
            if (str == null) {
                str = StringDecoder.decode(19436);
            }
            // The API takes the request wrapped in a holder, built fresh on each run.
            ProductRequestHolder productRequestHolder = new ProductRequestHolder(this.$request);
            // Set first so a resumption after a suspended update goes to the label 1 branch.
            this.label = 1;
            obj = session.updateInstrumentProduct(str, productRequestHolder, this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Rethrows a failed update; otherwise obj is the API's response.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(19435));
        }
        return obj;
    }
}
