/*
 * Wraps the captured ProductRequest in a ProductRequestHolder and sends it as the request body to
 * ProductApi.updateProducts, using the api in the captured receiver's session field; the call's
 * result is returned. invoke runs a fresh copy built by create. invokeSuspend makes the request at
 * label 0 and returns either the response or the suspension marker, then resumes at label 1 with
 * the response or its error.
 */
package app.products;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.network.api.ProductApi;
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest;
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder;

import static strings.StringDecoder.decode;

/**
 * Call product put.
 *
 * @see app.network.api.ProductApi#updateProducts
 */
@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.PutProductDataSource$putProduct$2",
        f = "PutProductDataSource.kt",
        l = {30},
        m = "invokeSuspend"
)
public final class PutProductContinuation extends SuspendLambda implements Function1<java.lang.Object, java.lang.Object> {
    public int label;

    public PutProductContinuation(
            SessionHolder $receiver,
            ProductRequest $product,
            Continuation<? super PutProductContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$product = $product;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final ProductApi api;
        ProductRequestHolder body;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                api = this.$receiver.session;
                // A new wrapper is built on every first pass and is not kept, so a resumed pass
                // never rebuilds or resends it.
                body = new ProductRequestHolder(this.$product);
                continuation = (Continuation) this;
                this.label = 1;
                // The wrapped body, not the bare ProductRequest, is what the API receives.
                $result = api.updateProducts(body, continuation);
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Throws the stored error if the update failed; otherwise the response passes
                // through.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(30744));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new PutProductContinuation(this.$receiver, this.$product, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        // Unit starts the run; its value is never used beyond the failure check.
        return ((PutProductContinuation) (java.lang.Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final SessionHolder $receiver;
    // Read only in case 0 and when create copies this lambda.
    public final ProductRequest $product;
}
