package deposit.rates;

import android.view.View;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.deposit_details.deposit_interest_info.DepositDetailsInterestInfoBottomSheetDialog;

/**
 * Click callback that dismisses the dialog. The clicked view is not used, and the call always
 * returns Unit.
 */
public final class DepositInterestInfoClickHandler extends LambdaBase implements Function1<Object, Unit> {
    public final DepositDetailsInterestInfoBottomSheetDialog $tmp0;

    public DepositInterestInfoClickHandler(DepositDetailsInterestInfoBottomSheetDialog depositDetailsInterestInfoBottomSheetDialog) {
        super(1);
        this.$tmp0 = depositDetailsInterestInfoBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        View p0 = (View) obj;
        this.$tmp0.dismiss();
        return Unit.INSTANCE;
    }
}
