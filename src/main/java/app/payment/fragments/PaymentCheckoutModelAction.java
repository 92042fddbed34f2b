/*
 * No-argument action that sends the captured fragment back to the enter-amount step through the
 * static PaymentCheckoutViewModel.popToEnterAmount, returning Unit.
 */
package app.payment.fragments;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;

import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel;

public final class PaymentCheckoutModelAction extends LambdaBase implements Function0 {
    public final Fragment $fragment;
    public final PaymentCheckoutViewModel $viewModel;

    public PaymentCheckoutModelAction(PaymentCheckoutViewModel paymentCheckoutViewModel, Fragment fragment) {
        super(0);
        this.$viewModel = paymentCheckoutViewModel;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Calling getClass on $viewModel throws NullPointerException if it is null. Otherwise its
        // value is unused, since popToEnterAmount is static.
        this.$viewModel.getClass();
        PaymentCheckoutViewModel.popToEnterAmount(this.$fragment);
        return Unit.INSTANCE;
    }
}
