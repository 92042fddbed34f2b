/*
 * Fetches the CVV for a product in a coroutine and publishes it through the view model's cvvEvent.
 * invokeSuspend is a two-state machine on label: state 0 turns loading on, starts
 * GetCardCvvFunction through NetworkCallHelper and returns if the call suspends; state 1 rethrows
 * any failure in the resumed value. On Success, loading is hidden and the CVV is posted wrapped in
 * an Event. On Failure, loading is hidden and the failure goes to handleFailure, while any other
 * Resource subtype changes nothing.
 */
package app.productdetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.arch.event.Event;
import logging.Logger;
import app.network.api.NetworkCallHelper;
import app.products.GetCardCvvFunction;
import app.products.WalletsApiHolder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardCVVResponse;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel$getCardCVV$1", f = "ProductDetailsViewModel.kt", l = {328}, m = "invokeSuspend")
public final class CardCvvCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ProductDetailsViewModel this$0;
    public final String $productId;

    public CardCvvCoroutine(ProductDetailsViewModel productDetailsViewModel, String str, Continuation<? super CardCvvCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = productDetailsViewModel;
        this.$productId = str;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create, so label starts at 0 and the request
        // always runs from the top.
        return ((CardCvvCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0: first run, label 1: resumed after the network call
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.this$0.setLoading(true);
            // label is set before the call so that a later resume enters the else branch instead
            // of sending a second request.
            this.label = 1;
            WalletsApiHolder productsRepository = this.this$0.productRepository.getWalletsSource();
            obj = NetworkCallHelper.callNetwork(new GetCardCvvFunction(productsRepository, this.$productId, null), this);
            // callNetwork either returns the Resource at once, and execution falls through to the
            // shared tail, or returns the suspended marker, and this method is re-entered with the
            // result.
            if (obj == objCoroutine_suspended) {
                return objCoroutine_suspended;
            }
        } else {
            // Only states 0 and 1 exist, so any other label means the instance was resumed out of
            // step and is rejected.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(10901));
            }
            ResultKt.throwOnFailure(obj);
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            this.this$0.hideLoading();
            Resource.Success success = (Resource.Success) resource;
            Logger.forest.debug(StringDecoder.decode(10902));
            ProductDetailsViewModel productDetailsViewModel = this.this$0;
            InstrumentCardCVVResponse instrumentCardCVVResponse = (InstrumentCardCVVResponse) success.data;
            // A null response body and a null CVV field both fall back to a fixed decoded string,
            // so cvvEvent never receives null.
            String encryptedCvv = instrumentCardCVVResponse != null ? instrumentCardCVVResponse.getEncryptedCvv() : null;
            if (encryptedCvv == null) {
                encryptedCvv = StringDecoder.decode(10903);
            }
            productDetailsViewModel.cvvEvent.setValue(new Event<>(encryptedCvv));
        } else if (resource instanceof Resource.Failure) {
            this.this$0.hideLoading();
            this.this$0.handleFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> completion) {
        // The scope argument is ignored, and the copy keeps the view model and productId but
        // starts again at label 0.
        return (Continuation<Unit>) (Continuation) new CardCvvCoroutine(this.this$0, this.$productId, (Continuation) completion);
    }
}
