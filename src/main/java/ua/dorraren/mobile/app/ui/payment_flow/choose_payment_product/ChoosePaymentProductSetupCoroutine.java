/*
 * Suspend lambda that fills the view model's product-items LiveData with a list built on the
 * Default dispatcher. invoke calls create for a fresh instance and runs it from label 0, which
 * saves the LiveData, moves to label 1 and builds the list inside withContext. If that suspends,
 * invokeSuspend is later called again with the list, and the label 1 branch restores the LiveData
 * and publishes it.
 */
package ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product.ChoosePaymentProductViewModel$setUpIfNeeded$1", f = "ChoosePaymentProductViewModel.kt", l = {57}, m = "invokeSuspend")
public final class ChoosePaymentProductSetupCoroutine extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    // Keeps the LiveData across the suspension, since locals are lost once invokeSuspend returns
    // the suspended marker.
    public MutableLiveData resultLiveData;
    public final Context context;
    public final ChoosePaymentProductFragment.ScreenState screenState;
    // State-machine step: 0 before the first run, 1 while waiting for the built list; any other
    // value makes invokeSuspend throw.
    public int label;
    public final ChoosePaymentProductViewModel viewModel;

    public ChoosePaymentProductSetupCoroutine(Context context, Continuation continuation, ChoosePaymentProductFragment.ScreenState screenState, ChoosePaymentProductViewModel choosePaymentProductViewModel) {
        super(2, continuation);
        this.viewModel = choosePaymentProductViewModel;
        this.context = context;
        this.screenState = screenState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The copy takes only the captured context, screen state and view model, so it starts at
        // label 0 with no saved LiveData.
        return (Continuation<Unit>) (Continuation) new ChoosePaymentProductSetupCoroutine(this.context, continuation, this.screenState, this.viewModel);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoosePaymentProductSetupCoroutine) (java.lang.Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        MutableLiveData liveData;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(4060));
            }
            liveData = this.resultLiveData;
            // Rethrows the exception if the withContext block failed, instead of publishing it as
            // a value.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ChoosePaymentProductViewModel choosePaymentProductViewModel = this.viewModel;
            MutableLiveData liveData2 = choosePaymentProductViewModel.getProductItems();
            this.resultLiveData = liveData2;
            this.label = 1;
            Object obj2 = BuildersKt.withContext(Dispatchers.getDefault(), (Function2<Object, Object, Object>) (scope, continuation) -> new BuildProductsList(this.screenState, choosePaymentProductViewModel, this.context).build(), this);
            // Returning the suspended marker hands control back; the built list arrives later as
            // obj on the label 1 path.
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            liveData = liveData2;
            obj = obj2;
        }
        // setValue is a main-thread-only LiveData call, so this relies on the coroutine resuming
        // on the main thread.
        liveData.setValue(obj);
        return Unit.INSTANCE;
    }
}
