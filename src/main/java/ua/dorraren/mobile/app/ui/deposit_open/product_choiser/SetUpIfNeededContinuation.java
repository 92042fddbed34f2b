/*
 * A Kotlin coroutine state machine that builds the product list for the choose-product view model
 * away from the main thread and publishes it through the model's items LiveData. invoke creates a
 * fresh instance bound to the given continuation and runs invokeSuspend. On the first run it
 * captures the LiveData, switches to Dispatchers.Default to run ProductsListBuilder with the model
 * and fragment arguments, and once withContext returns to the caller's context it sets the built
 * value on the LiveData.
 */
package ua.dorraren.mobile.app.ui.deposit_open.product_choiser;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.deposit_open.product_choiser.MiviRixChooseProductViewModel$setUpIfNeeded$1", f = "MiviRixChooseProductViewModel.kt", l = 44, m = "invokeSuspend")
public final class SetUpIfNeededContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiviRixChooseProductViewModel model;
    public final MiviRixChoiceProductFragment.Args chooseFragment;
    /**
     * Resume point of the state machine: 0 before the build starts, 1 once it has been launched.
     */
    public int label;
    /**
     * Keeps the items LiveData across the suspension, because locals are lost when invokeSuspend
     * returns COROUTINE_SUSPENDED.
     */
    public MutableLiveData liveData;

    public SetUpIfNeededContinuation(MiviRixChooseProductViewModel miviRixChooseProductViewModel, MiviRixChoiceProductFragment.Args choiceArgs, Continuation<? super SetUpIfNeededContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = miviRixChooseProductViewModel;
        this.chooseFragment = choiceArgs;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetUpIfNeededContinuation(this.model, this.chooseFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpIfNeededContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Label 0 starts loading the products; label 1 resumes with the loaded value.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        MiviRixChooseProductViewModel miviRixChooseProductViewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableLiveData x_2Var;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(23861));
            }
            x_2Var = this.liveData;
            // Rethrows any exception the build produced, so a failed build never reaches setValue.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            miviRixChooseProductViewModel = this.model;
            x_2Var = miviRixChooseProductViewModel.getItems();
            this.liveData = x_2Var;
            // The label is advanced before suspending so the next invokeSuspend call enters the
            // resume branch instead of starting a second build.
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getDefault(), (Function2<Object, Object, Object>) (scope, continuation) -> new ProductsListBuilder(miviRixChooseProductViewModel, this.chooseFragment).build(), this);
            // COROUTINE_SUSPENDED means the result arrives later through another invokeSuspend
            // call; any other value is the finished list and is used at once.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        x_2Var.setValue(obj);
        return Unit.INSTANCE;
    }
}
