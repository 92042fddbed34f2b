/*
 * Suspendable task that deletes a product by id through the products remote source and reports the
 * outcome on the product details view model. Its label-driven state machine starts the call in
 * state 0 and resumes in state 1. On Success it logs the response and posts the deleted id,
 * wrapped in an Event, on shareMessage. On Failure it sets detailItems to an empty list and passes
 * the failure to handleFailure.
 */
package app.productdetails;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.arch.event.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.products.CustomerProductsRepository;
import app.products.DeleteProductContinuation;
import app.products.ProductsRemoteHolder;

import strings.StringDecoder;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel$deleteProduct$1", f = "ProductDetailsViewModel.kt", l = 284, m = "invokeSuspend")
public final class DeleteProductCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $productId;
    /**
     * 0 before the delete call and 1 once it has started. Other values throw
     * IllegalStateException.
     */
    public int label;
    public final ProductDetailsViewModel this$0;

    public DeleteProductCoroutine(ProductDetailsViewModel productDetailsViewModel, String str, Continuation<? super DeleteProductCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = productDetailsViewModel;
        this.$productId = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each launch gets a new instance carrying the same view model and product id, starting
        // from label 0.
        return (Continuation<Unit>) (Continuation) new DeleteProductCoroutine(this.this$0, this.$productId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteProductCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CustomerProductsRepository productRepository = this.this$0.productRepository;
                // Set before the call so that a suspended call resumes into case 1.
                this.label = 1;
                ProductsRemoteHolder productsRemote = productRepository.getProductsRemote();
                result = NetworkCallHelper.safeApiCall(new DeleteProductContinuation(productsRemote, this.$productId, null), this);
                // A call that returned without suspending falls straight through to result
                // handling with result already set.
                if (result != coroutine_suspended) {
                    break;
                }
                return coroutine_suspended;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(10742));
        }
        Resource resource = (Resource) result;
        if (resource instanceof Resource.Success) {
            timber.log.Timber.d(new StringBuilder(StringDecoder.decode(10743)).append(((Resource.Success) resource).data).toString());
            // The id posted is the one captured at launch, not one read from the response.
            this.this$0.shareMessage.setValue(new Event<>(this.$productId));
        } else if (resource instanceof Resource.Failure) {
            // The list is cleared before handleFailure runs. Neither branch touches the loading
            // state.
            this.this$0.detailItems.setValue(kotlin.collections.CollectionsKt.emptyList());
            this.this$0.handleFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }
}
