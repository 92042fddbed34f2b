/*
 * Loads a MireLixData record for a product and passes it to an optional callback. invokeSuspend
 * steps through two states by label: state 0 turns loading on, starts GetMireLixFunction through
 * NetworkCallHelper and returns the suspended marker if the call parks, and state 1 rethrows any
 * failure carried by the resumed value. The value is then treated as a Resource. On Success,
 * loading is hidden, the payload is logged and its data is handed on. On Failure, loading is
 * hidden and handleFailure takes over.
 */
package app.productdetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import logging.Logger;
import app.network.api.NetworkCallHelper;
import app.products.GetMireLixFunction;
import app.products.WalletsApiHolder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.MireLixData;
import ua.dorraren.mobile.app.data.network.model.MireLixResponse;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel$getMireLix$1", f = "ProductDetailsViewModel.kt", l = {555}, m = "invokeSuspend")
public final class MireLixCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ProductDetailsViewModel this$0;
    public final String $productId;
    // Invoked only with a non-null MireLixData, so nothing is called when the response, its data
    // or this field itself is null.
    public final Function1<MireLixData, Unit> $callback;

    public MireLixCoroutine(ProductDetailsViewModel productDetailsViewModel, String str, Function1<? super MireLixData, Unit> function1,
            Continuation<? super MireLixCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = productDetailsViewModel;
        this.$productId = str;
        this.$callback = (Function1<MireLixData, Unit>) function1;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs on a fresh copy from create, starting at label 0 with the same
        // productId and callback.
        return ((MireLixCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0: first run, label 1: resumed after the network call
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.this$0.setLoading(true);
            // label must be 1 before callNetwork may suspend, so that re-entry skips straight to
            // reading the result.
            this.label = 1;
            WalletsApiHolder productsRepository = this.this$0.productRepository.getWalletsSource();
            obj = NetworkCallHelper.callNetwork(new GetMireLixFunction(productsRepository, this.$productId, null), this);
            if (obj == objCoroutine_suspended) {
                return objCoroutine_suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(10840));
            }
            ResultKt.throwOnFailure(obj);
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            this.this$0.hideLoading();
            Resource.Success success = (Resource.Success) resource;
            // The concatenation turns success.data into text through its toString, and a null
            // payload shows up as the text null.
            Logger.forest.debug(StringDecoder.decode(10841) + success.data);
            MireLixResponse mireLixResponse = (MireLixResponse) success.data;
            // A Success with a null body still hides loading but delivers nothing, so the caller
            // gets no signal at all.
            if (mireLixResponse != null) {
                MireLixData mireLixData = mireLixResponse.getData();
                if (mireLixData != null) {
                    Function1<MireLixData, Unit> function1 = this.$callback;
                    if (function1 != null) {
                        function1.invoke(mireLixData);
                    }
                }
            }
        } else if (resource instanceof Resource.Failure) {
            this.this$0.hideLoading();
            this.this$0.handleFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> completion) {
        // The scope argument is ignored, and the new instance starts over at label 0.
        return (Continuation<Unit>) (Continuation) new MireLixCoroutine(this.this$0, this.$productId, this.$callback, (Continuation) completion);
    }
}
