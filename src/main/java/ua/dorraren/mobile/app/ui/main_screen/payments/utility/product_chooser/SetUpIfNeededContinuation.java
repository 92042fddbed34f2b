package ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser;

import af.e_2;
import af.i_2;

import androidx.lifecycle.x_2;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.results.l_2;

import ye.d_2;

import zh.c0_2;
import zh.f0_2;
import zh.p0_2;

@e_2(c = "ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChooseProductViewModel$setUpIfNeeded$1", f = "UtilityPaymentChooseProductViewModel.kt", l = {40}, m = "invokeSuspend")
public final class SetUpIfNeededContinuation extends i_2 implements Function2 {
    public x_2 L$0;
    public int label;
    public final UtilityPaymentChooseProductViewModel this$0;
    public final UtilityPaymentChoiceProductFragment.TalneToState $listener;

    public SetUpIfNeededContinuation(UtilityPaymentChooseProductViewModel utilityPaymentChooseProductViewModel, UtilityPaymentChoiceProductFragment.TalneToState talneToState, d_2<? super SetUpIfNeededContinuation> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = utilityPaymentChooseProductViewModel;
        this.$listener = talneToState;
    }

    @Override
    @NotNull
    public final d_2<Unit> create(Object obj, @NotNull d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new SetUpIfNeededContinuation(this.this$0, this.$listener, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpIfNeededContinuation) (Object) create((c0_2) obj, (d_2) obj2)).invokeSuspend(Unit.a);
    }

    // Label 0 means a first entry that starts the work. Label 1 means a resumption that carries
    // the built list in obj. Any other label is invalid and throws.
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        x_2 liveData;
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(12646));
            }
            liveData = this.L$0;
            l_2.b(obj);
        } else {
            l_2.b(obj);
            UtilityPaymentChooseProductViewModel utilityPaymentChooseProductViewModel = this.this$0;
            liveData = utilityPaymentChooseProductViewModel.optionsLiveData;
            UtilityPaymentChoiceProductFragment.TalneToState talneToState = this.$listener;
            // The live data is stored in L$0 and the label is set to 1 before the call. A
            // resumption after suspension still finds where to publish the result.
            this.L$0 = liveData;
            this.label = 1;
            // Builds the product list on the p0_2.a dispatcher, then publishes it to the options live data.
            obj = f0_2.p(p0_2.a, new BuildProductsListContinuation(utilityPaymentChooseProductViewModel, talneToState, null), this);
            // When the call suspends, the marker goes back up. This method is entered again later
            // with label 1 and the list as obj.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Both paths end here, the direct return and the resumption, and both publish the same
        // kind of result.
        liveData.j(obj);
        return Unit.a;
    }
}
