/*
 * Fetches product details through ProductApi.getProductDetails, using the api returned by the
 * captured receiver's getSource() and the captured product id, and returns what the API returns.
 * Each invoke runs a fresh copy made by create. invokeSuspend issues the request at label 0 and
 * either returns the details directly, or returns the suspension marker and resumes at label 1
 * with them.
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
 * Call product details call.
 *
 * @see app.network.api.ProductApi#getProductDetails
 */
@DebugMetadata(
        c = "ua.dorraren.mobile.app.data.repository.customer.GetProductDetailsDataSource$getProductDetails$2",
        f = "GetProductDetailsDataSource.kt",
        l = {28},
        m = "invokeSuspend"
)
public final class GetProductDetailsContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;

    public GetProductDetailsContinuation(
            CardsRemoteHolder $receiver,
            String $productId,
            Continuation<? super GetProductDetailsContinuation> $completion
    ) {
        super(1, (Continuation) $completion);
        this.$receiver = $receiver;
        this.$productId = $productId;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final ProductApi api;
        final Continuation<Object> continuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                api = this.$receiver.getSource();
                // The id is forwarded as captured, with no substitution when it is null.
                final String productId = this.$productId;
                continuation = (Continuation) this;
                this.label = 1;
                $result = api.getProductDetails(productId, continuation);
                // Example: a response that is already available returns from this pass with label
                // left at 1; a pending one returns the marker, and the details come back as
                // $result in case 1.
                if ($result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Any label other than 0 and 1 is an invalid state and stops the run.
                throw new IllegalStateException(decode(18699));
        }

        return $result;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> $completion) {
        // Copies only the receiver and the id; the label of this instance is not carried over.
        return (Continuation) (new GetProductDetailsContinuation(this.$receiver, this.$productId, (Continuation) $completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((GetProductDetailsContinuation) (Continuation) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final CardsRemoteHolder $receiver;
    public final String $productId;
}
