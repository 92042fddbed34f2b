/*
 * Coroutine body that asks the view model's repository to load product options for the given
 * listener and returns them as its result. A caller builds one with the view model and listener.
 * create() copies both into a fresh instance bound to a new continuation, and invoke() runs
 * invokeSuspend on that copy, so each run starts from a clean object. The body never suspends on
 * its own, so whatever loadOptions returns goes straight back to the caller, which in
 * SetUpIfNeededContinuation is withContext.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChooseProductViewModel$buildProductsList$2", f = "UtilityPaymentChooseProductViewModel.kt", l = {}, m = "invokeSuspend")
public final class BuildProductsListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UtilityPaymentChoiceProductFragment.TalneToState $listener;
    public final UtilityPaymentChooseProductViewModel this$0;

    public BuildProductsListContinuation(UtilityPaymentChooseProductViewModel utilityPaymentChooseProductViewModel, UtilityPaymentChoiceProductFragment.TalneToState talneToState, Continuation<? super BuildProductsListContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = utilityPaymentChooseProductViewModel;
        this.$listener = talneToState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuildProductsListContinuation(this.this$0, this.$listener, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildProductsListContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the repository is called.
        ResultKt.throwOnFailure(obj);
        return this.this$0.getRepository().loadOptions(this.$listener);
    }
}
