/*
 * Asks ProductApi.deleteProduct, reached through the captured receiver's getSource(), to remove
 * the product with the captured id. It always completes with Unit instead of the API's answer.
 * invoke creates a fresh copy and starts it. invokeSuspend issues the request at label 0 and, if
 * it suspends, is entered again at label 1 only to check the outcome for failure.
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

import static strings.StringDecoder.decode;

/**
 * Call product deletion.
 *
 * @see app.network.api.ProductApi#deleteProduct
 */
@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.DeleteProductDataSource$deleteProduct$2",
        f = "DeleteProductDataSource.kt",
        l = {28},
        m = "invokeSuspend"
)
public final class DeleteProductContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public DeleteProductContinuation(
            ProductsRemoteHolder $receiver,
            String $productId,
            Continuation<? super DeleteProductContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$productId = $productId;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final ProductApi api;
        String productId;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // getSource() is called at the start of each run, so the api in use is whatever
                // the receiver returns at that moment.
                api = this.$receiver.getSource();
                productId = this.$productId;
                // a missing id is replaced by a fixed fallback value
                if (productId == null) {
                    productId = decode(18639);
                }

                continuation = (Continuation) this;
                this.label = 1;
                // The call's return value is compared with the marker and otherwise dropped.
                if (api.deleteProduct(productId, continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed deletion is rethrown here; a successful response is ignored.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decode(18638));
        }

        // Both the direct and the resumed paths end here, so callers learn only success or an
        // exception.
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        return (Continuation) (new DeleteProductContinuation(this.$receiver, this.$productId, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((DeleteProductContinuation) (Continuation) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final ProductsRemoteHolder $receiver;
    // May be null; case 0 substitutes the fallback before calling the API.
    public final String $productId;
}
