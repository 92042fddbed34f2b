package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser;

import af.e_2;
import af.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.results.l_2;

import ye.d_2;

import zh.c0_2;

@e_2(c = "ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChooseProductViewModel$buildProductsList$2", f = "UtilityPaymentChooseProductViewModel.kt", l = {}, m = "invokeSuspend")
public final class BuildProductsListContinuation extends i_2 implements Function2 {
    public final UtilityPaymentChoiceProductFragment.TalneToState $listener;
    public final UtilityPaymentChooseProductViewModel this$0;

    public BuildProductsListContinuation(UtilityPaymentChooseProductViewModel utilityPaymentChooseProductViewModel, UtilityPaymentChoiceProductFragment.TalneToState talneToState, d_2<? super BuildProductsListContinuation> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = utilityPaymentChooseProductViewModel;
        this.$listener = talneToState;
    }

    // Each call builds a fresh instance, so every launch keeps its own captured view model and
    // state.
    @Override
    @NotNull
    public final d_2<Unit> create(Object obj, @NotNull d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new BuildProductsListContinuation(this.this$0, this.$listener, (d_2) continuation);
    }

    // Starts the fresh instance with Unit as its initial input.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildProductsListContinuation) (Object) create((c0_2) obj, (d_2) obj2)).invokeSuspend(Unit.a);
    }

    // There is no suspension point here. The repository's product list is returned as is and
    // becomes the value that SetUpIfNeededContinuation publishes.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        l_2.b(obj);
        return this.this$0.repository.getProducts(this.$listener);
    }
}
