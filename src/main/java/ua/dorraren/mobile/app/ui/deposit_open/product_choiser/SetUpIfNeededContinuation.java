package ua.dorraren.mobile.app.ui.deposit_open.product_choiser;

import af.e_2;
import af.i_2;

import androidx.lifecycle.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

import core.results.l_2;

import ye.d_2;

import zh.c0_2;
import zh.f0_2;
import zh.p0_2;

@e_2(c = "ua.dorraren.mobile.app.ui.deposit_open.product_choiser.MiviRixChooseProductViewModel$setUpIfNeeded$1", f = "MiviRixChooseProductViewModel.kt", l = 44, m = "invokeSuspend")
public final class SetUpIfNeededContinuation extends i_2 implements Function2 {
    public final MiviRixChooseProductViewModel model;
    public final MiviRixChoiceProductFragment.ChoiceArgs chooseFragment;
    public int label;
    /**
     * Keeps the target across a suspension, because local variables are not kept when the body
     * resumes.
     */
    public x_2 liveData;

    public SetUpIfNeededContinuation(MiviRixChooseProductViewModel miviRixChooseProductViewModel, MiviRixChoiceProductFragment.ChoiceArgs choiceArgs, d_2<? super SetUpIfNeededContinuation> continuation) {
        super(2, (d_2) continuation);
        this.model = miviRixChooseProductViewModel;
        this.chooseFragment = choiceArgs;
    }

    @Override
    @NotNull
    public final d_2<Unit> create(Object obj, @NotNull d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new SetUpIfNeededContinuation(this.model, this.chooseFragment, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpIfNeededContinuation) create((c0_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Label 0 starts loading the products; label 1 resumes with the loaded value.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        MiviRixChooseProductViewModel miviRixChooseProductViewModel;
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        x_2 x_2Var;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(23861));
            }
            x_2Var = this.liveData;
            l_2.b(obj);
        } else {
            l_2.b(obj);
            miviRixChooseProductViewModel = this.model;
            x_2Var = miviRixChooseProductViewModel.productsLiveData;
            this.liveData = x_2Var;
            // The label must be set before the call. If the call suspends, the next invokeSuspend
            // takes the label 1 branch with the result in obj.
            this.label = 1;
            obj = f0_2.p(p0_2.a, new ProductsListBuilder(miviRixChooseProductViewModel, this.chooseFragment, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths reach this line: the call finished without suspending, or the body resumed
        // later. Either way the same value is passed on.
        x_2Var.j(obj);
        return Unit.INSTANCE;
    }
}
