/*
 * Click callback that sends the deposit details fragment into its payment flow as a
 * savings-account withdrawal.
 */
package deposit.details.actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.operations.PaymentType;
import functions.LambdaBase;
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment;

public final class WithdrawalClickHandler extends LambdaBase implements Function1<Object, Unit>
{
    public final DepositDetailsFragment fragment;

    public WithdrawalClickHandler(DepositDetailsFragment depositDetailsFragment) {
        super(1);
        this.fragment = depositDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        View view = (View) obj;
        // Only the payment type reaches the fragment; RefillClickHandler follows the same path
        // with SAVINGS_ACC_REFILL.
        fragment.navigateToPaymentFlow(PaymentType.SAVINGS_ACC_WITHDRAWAL);
        return Unit.INSTANCE;
    }
}
