/*
 * Click handler in Kotlin function form: it ignores the clicked view, passes the held fragment and
 * CurrencyType.EUR to the fragment's static selectCurrency, and returns Unit.
 */
package app.deposit.offers;

import android.view.View;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.CurrencyType;
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment;

public final class OpenEurDepositListener extends LambdaBase implements Function1<View, Unit> {
    /**
     * Strong reference kept for as long as this listener lives.
     */
    public final DepositOffersListFragment fragment;

    public OpenEurDepositListener(DepositOffersListFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        DepositOffersListFragment.selectCurrency(this.fragment, CurrencyType.EUR);
        return Unit.INSTANCE;
    }
}
