/*
 * Coroutine state machine that loads product options off the main thread and stores them in the
 * view model's options live data. On first entry (label 0) it fetches the live data, saves it in
 * L$0, sets label to 1 and calls withContext with a BuildProductsListContinuation. If that call
 * suspends, the method returns the suspension marker and is resumed later at label 1, where it
 * reads the live data back from L$0. On both paths the result reaches setValue. create() and
 * invoke() give each launch its own instance.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MutableLiveData;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChooseProductViewModel$setUpIfNeeded$1", f = "UtilityPaymentChooseProductViewModel.kt", l = {40}, m = "invokeSuspend")
public final class SetUpIfNeededContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Keeps the live data across the suspension point so the resumed call writes to the same
    // object it fetched before suspending.
    public MutableLiveData L$0;
    // Resume point: 0 means not started and 1 means waiting on withContext; any other value
    // throws.
    public int label;
    public final UtilityPaymentChooseProductViewModel this$0;
    public final UtilityPaymentChoiceProductFragment.TalneToState $listener;

    public SetUpIfNeededContinuation(UtilityPaymentChooseProductViewModel utilityPaymentChooseProductViewModel, UtilityPaymentChoiceProductFragment.TalneToState talneToState, Continuation<? super SetUpIfNeededContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = utilityPaymentChooseProductViewModel;
        this.$listener = talneToState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetUpIfNeededContinuation(this.this$0, this.$listener, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpIfNeededContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        MutableLiveData liveData;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(12646));
            }
            liveData = this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            UtilityPaymentChooseProductViewModel utilityPaymentChooseProductViewModel = this.this$0;
            liveData = utilityPaymentChooseProductViewModel.getOptionsLiveData();
            UtilityPaymentChoiceProductFragment.TalneToState talneToState = this.$listener;
            // Both fields must be stored before withContext, because a suspended call returns
            // early and the resumed call depends on them.
            this.L$0 = liveData;
            this.label = 1;
            // Builds the product list on the Dispatchers.Default dispatcher, then publishes it to the options live data.
            obj = BuildersKt.withContext(Dispatchers.getDefault(), new BuildProductsListContinuation(utilityPaymentChooseProductViewModel, talneToState, null), this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // LiveData.setValue asserts the main thread, so this line only works when the coroutine is
        // back on the main thread after withContext.
        liveData.setValue(obj);
        return Unit.INSTANCE;
    }
}
